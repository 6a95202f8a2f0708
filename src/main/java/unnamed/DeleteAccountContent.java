/*
 * Fills a lazy list with three keyed items: title, method and form. The method item reads
 * verifyMethod and the account's verification flags on every draw, and its buttons write
 * verifyDialogMethod. The form item gets the same verifyMethod state and the six stored form
 * states, so the method row and the deletion form always see one chosen method.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The account deletion list: the title, the verification channels the account may use (each opens
 * the verify dialog) and the deletion form (CancelAccountScreen mode 1).
 */
public final class DeleteAccountContent implements Feature {
    final ViewModel viewModel;
    final boolean phoneVerified;
    final boolean emailVerified;
    final JSONObject user;
    final ValueHolder verifyDialogMethod;
    final ValueHolder verifyMethod;
    final String title;
    final ValueHolder[] form;

    public DeleteAccountContent(ViewModel viewModel, boolean phoneVerified, boolean emailVerified, JSONObject user, ValueHolder verifyDialogMethod,
            ValueHolder verifyMethod, String title, ValueHolder confirmChecked, ValueHolder sendingCode, ValueHolder reasonInput,
            ValueHolder codeInput, ValueHolder passwordInput, ValueHolder confirmDialogVisible) {
        this.viewModel = viewModel;
        this.phoneVerified = phoneVerified;
        this.emailVerified = emailVerified;
        this.user = user;
        this.verifyDialogMethod = verifyDialogMethod;
        this.verifyMethod = verifyMethod;
        this.title = title;
        // Stored in the order CancelAccountScreen takes them: confirm check, sending code, reason,
        // code, password, confirm dialog. invoke unpacks them by index, so the two orders must
        // stay in step.
        this.form = new ValueHolder[]{confirmChecked, sendingCode, reasonInput, codeInput, passwordInput, confirmDialogVisible};
    }

    @Override
    public Object invoke(Object s) {
        LazyListScope scope = (LazyListScope) s;
        scope.item("title", new TextSlot(title, 0, (byte) 0));
        scope.item("method", (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            String method = (String) verifyMethod.getValue();
            // The method row shows only once a method is picked. "sms" shows the user's phone and
            // any other value shows the email, each read with an empty fallback.
            if (!method.isEmpty()) {
                OrderPageKt.VerifyMethodRow(method.equals("sms") ? "短信验证 " + JsonUtils.getString(user, "phone", "") : "邮箱验证 " + JsonUtils.getString(user, "email", ""),
                        composer, 0);
            }
            // The phone button needs a verified phone and SMS enabled in the view model's config.
            // The email button needs only a verified email.
            if (phoneVerified && viewModel.config().smsEnabled) {
                OrderUi.button(composer, "\u9a8c\u8bc1\u624b\u673a\u53f7", true, new PrefsValueSetter(verifyDialogMethod, 9));
            }
            if (emailVerified) {
                OrderUi.button(composer, "\u9a8c\u8bc1\u90ae\u7bb1", true, new PrefsValueSetter(verifyDialogMethod, 14));
            }
            return Unit.INSTANCE;
        });
        ValueHolder[] f = form;
        scope.item("form", new CancelAccountScreen(verifyMethod, viewModel, phoneVerified, emailVerified, title, f[0], f[1], f[2], f[3], f[4], f[5]));
        return Unit.INSTANCE;
    }
}
