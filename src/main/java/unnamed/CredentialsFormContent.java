package unnamed;

/**
 * The sign-in screen's list: a tab per AuthMode, the account field, the fields the mode needs, the
 * error line, the agreement row (ConsentContent 0) and the submit button (AuthActionFunction 1, whose
 * rules enable it). Codes are sent through TaskDispatcher kind 3.
 */
public final class CredentialsFormContent implements Feature {
    static final String[] MODES = {"\u5bc6\u7801\u767b\u5f55", "\u9a8c\u8bc1\u7801\u767b\u5f55", "\u6ce8\u518c", "\u627e\u56de\u5bc6\u7801"};
    final ValueHolder authMode;
    final ViewModel viewModel;
    /** The sign-up nickname (the screen names it newPasswordInput). */
    final ValueHolder nickname;
    final ValueHolder password;
    final ValueHolder code;
    final ValueHolder error;
    final ValueHolder confirm;
    final ValueHolder account;
    final int seconds;
    /** The agreement checkbox (the screen names it submitting). */
    final ValueHolder agreed;
    final FocusManager focusManager;
    final Feature onNavigate;
    /** After a sign-in or sign-up the screen closes; after a reset the form is back in password mode. */
    final Feature done = new Feature() {
        @Override
        public Object invoke(Object ok) {
            if (Boolean.TRUE.equals(ok) && authMode.getValue() != AuthMode.RESET && onNavigate != null) {
                onNavigate.invoke(BackDestination.INSTANCE);
            }
            return Unit.INSTANCE;
        }
    };

    public CredentialsFormContent(ValueHolder authMode, ViewModel viewModel, ValueHolder nickname, ValueHolder password, ValueHolder code,
            ValueHolder error, ValueHolder confirm, ValueHolder account, int seconds, ValueHolder agreed, FocusManager focusManager,
            Feature onNavigate) {
        this.authMode = authMode;
        this.viewModel = viewModel;
        this.nickname = nickname;
        this.password = password;
        this.code = code;
        this.error = error;
        this.confirm = confirm;
        this.account = account;
        this.seconds = seconds;
        this.agreed = agreed;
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
        OrderUi.field(composer, "\u624b\u673a\u53f7\u6216\u90ae\u7bb1", account);
        if (mode == AuthMode.REGISTER) {
            OrderUi.field(composer, "\u6635\u79f0", nickname);
        }
        if (mode != AuthMode.PASSWORD) {
            OrderUi.field(composer, "验证码", code);
            OrderUi.button(composer, seconds > 0 ? seconds + " \u79d2\u540e\u91cd\u53d1" : "\u83b7\u53d6\u9a8c\u8bc1\u7801", seconds == 0,
                    new TaskDispatcher(viewModel, (ReviewItem) account, (ReviewItem) authMode, (ReviewItem) error, 3));
        }
        if (mode != AuthMode.CODE) {
            OrderUi.field(composer, mode == AuthMode.RESET ? "\u65b0\u5bc6\u7801" : "\u5bc6\u7801", password);
        }
        if (mode == AuthMode.REGISTER || mode == AuthMode.RESET) {
            OrderUi.field(composer, "确认密码", confirm);
        }
        Object message = error.getValue();
        if (message != null && !String.valueOf(message).isEmpty()) {
            OrderUi.text(composer, String.valueOf(message));
        }
        ComposeScope scope = new ComposeScope() {
        };
        if (mode != AuthMode.RESET) {
            // The agreement row (checkbox and legal links); the submit button stays disabled until it is ticked.
            new ConsentContent(viewModel, agreed, new UrlOpener((android.content.Context) composer.consume(AndroidLocals.context)), 0)
                    .invoke(scope, composer, 0);
        }
        new AuthActionFunction(viewModel, done, password, authMode, agreed, account, code, nickname, confirm).invoke(scope, composer, 0);
        return Unit.INSTANCE;
    }
}
