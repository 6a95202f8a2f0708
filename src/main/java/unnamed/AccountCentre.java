package unnamed;

import org.json.JSONObject;

/**
 * The account centre's profile, addresses and after-sales tabs and the deletion's verify dialog
 * (CoroutineLauncher's ProfileContent, SettingsPanel, SettingsSection and VerifyDialog).
 */
public final class AccountCentre {
    private AccountCentre() {
    }

    /** The profile: nickname, contacts, birthday and bike, and the edit button. */
    public static void ProfileContent(JSONObject user, Action onEdit, Composer composer, int changed) {
        OrderUi.text(composer, JsonUtils.getString(user, "nickname", ""));
        OrderUi.text(composer, "手机 " + JsonUtils.getString(user, "phone", "--"));
        OrderUi.text(composer, "邮箱 " + JsonUtils.getString(user, "email", "--"));
        OrderUi.text(composer, "生日 " + JsonUtils.getString(user, "birthday", "--"));
        OrderUi.text(composer, "车型 " + JsonUtils.getString(user, "bikeModel", "--"));
        OrderUi.button(composer, "编辑资料", true, onEdit);
    }

    /** The saved addresses, each opening the address form, and a button for a new one. */
    public static void SettingsPanel(AccountViewModel viewModel, Feature onNavigate, Composer composer, int changed) {
        OrderUi.button(composer, "新增收货地址", true, navigate(onNavigate, new AddressEdit(null)));
        for (Object item : viewModel.addresses()) {
            JSONObject address = (JSONObject) item;
            OrderUi.button(composer, (address.optBoolean("isDefault") ? "[默认] " : "") + JsonUtils.getString(address, "recipientName", "") + " "
                    + JsonUtils.getString(address, "phone", "") + " " + JsonUtils.getString(address, "region", "")
                    + JsonUtils.getString(address, "address", ""), true, navigate(onNavigate, new AddressEdit(address)));
        }
    }

    /** The after-sales requests and a button to file a new one. */
    public static void SettingsSection(AccountViewModel viewModel, Feature onNavigate, Composer composer, int changed) {
        OrderUi.button(composer, "申请售后", true, navigate(onNavigate, Maintenance.instance));
        for (Object item : viewModel.afterSaleRequests()) {
            JSONObject request = (JSONObject) item;
            OrderUi.text(composer, JsonUtils.getString(request, "requestNo", "") + " · SN " + JsonUtils.getString(request, "sn", "") + " · "
                    + JsonUtils.getString(request, "status", ""));
            OrderUi.text(composer, JsonUtils.getString(request, "description", ""));
        }
    }

    /** Tells where the deletion's verification code goes (the phone for "sms", else the email). */
    public static void VerifyDialog(AccountViewModel viewModel, String method, String target, Action onDismiss, Composer composer, int changed) {
        Dialogs.alertDialog(onDismiss, new NodeAction("知道了", onDismiss), null, null, null, new NodeContent(null, method.equals("sms") ? "短信验证" : "邮箱验证"),
                new NodeContent(null, "验证码将发送至 " + target), null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }

    static Action navigate(Feature onNavigate, Object screen) {
        return new Action() {
            @Override
            public Object invoke() {
                return onNavigate.invoke(new Navigate((Destination) screen));
            }
        };
    }

    /** A dialog button: its label, running onClick. */
    static final class NodeAction implements Function2 {
        final String label;
        final Action onClick;

        NodeAction(String label, Action onClick) {
            this.label = label;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            OrderUi.button((Composer) composer, label, true, onClick);
            return Unit.INSTANCE;
        }
    }
}
