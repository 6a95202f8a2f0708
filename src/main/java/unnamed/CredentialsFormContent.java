package unnamed;

/**
 * The sign-in screen's list: a tab per AuthMode, the account field, the fields the mode needs, the
 * error line and the submit button. Codes are sent through TaskDispatcher kind 3 and the form is
 * submitted through SubmitAction state 0.
 */
public final class CredentialsFormContent implements Feature {
    static final String[] MODES = {"密码登录", "验证码登录", "注册", "找回密码"};
    final ValueHolder authMode;
    final ViewModel viewModel;
    final ValueHolder newPassword;
    final ValueHolder password;
    final ValueHolder code;
    final ValueHolder error;
    final ValueHolder confirm;
    final ValueHolder account;
    final int seconds;
    final ValueHolder submitting;
    final FocusManager focusManager;
    final Feature onNavigate;

    public CredentialsFormContent(ValueHolder authMode, ViewModel viewModel, ValueHolder newPassword, ValueHolder password, ValueHolder code,
            ValueHolder error, ValueHolder confirm, ValueHolder account, int seconds, ValueHolder submitting, FocusManager focusManager,
            Feature onNavigate) {
        this.authMode = authMode;
        this.viewModel = viewModel;
        this.newPassword = newPassword;
        this.password = password;
        this.code = code;
        this.error = error;
        this.confirm = confirm;
        this.account = account;
        this.seconds = seconds;
        this.submitting = submitting;
        this.focusManager = focusManager;
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).item("form", (Function2) this::draw);
        return Unit.INSTANCE;
    }

    private Object draw(Object c, Object changed) {
        Composer composer = (Composer) c;
        AuthMode mode = (AuthMode) authMode.getValue();
        for (AuthMode m : AuthMode.values()) {
            OrderUi.button(composer, MODES[m.ordinal()], m != mode, new StateSetAction(authMode, m));
        }
        OrderUi.field(composer, "手机号或邮箱", account);
        if (mode != AuthMode.PASSWORD) {
            OrderUi.field(composer, "验证码", code);
            OrderUi.button(composer, seconds > 0 ? seconds + " 秒后重发" : "获取验证码", seconds == 0,
                    new TaskDispatcher(viewModel, (ReviewItem) account, (ReviewItem) authMode, (ReviewItem) error, 3));
        }
        if (mode == AuthMode.RESET) {
            OrderUi.field(composer, "新密码", newPassword);
        } else if (mode != AuthMode.CODE) {
            OrderUi.field(composer, "密码", password);
        }
        if (mode == AuthMode.REGISTER || mode == AuthMode.RESET) {
            OrderUi.field(composer, "确认密码", confirm);
        }
        Object message = error.getValue();
        if (message != null && !String.valueOf(message).isEmpty()) {
            OrderUi.text(composer, String.valueOf(message));
        }
        boolean busy = (Boolean) submitting.getValue();
        OrderUi.button(composer, busy ? "请稍候…" : MODES[mode.ordinal()], !busy, new Action() {
            @Override
            public Object invoke() {
                if (focusManager != null) {
                    focusManager.clearFocus(true);
                }
                submitting.setValue(Boolean.TRUE);
                Feature done = new StateSetAction(submitting, Boolean.FALSE);
                return new SubmitAction(viewModel, done, authMode, account, mode == AuthMode.RESET ? newPassword : password, code, confirm, confirm).run();
            }
        });
        return Unit.INSTANCE;
    }
}
