package unnamed;

/** The confirmation field's slots: kind 2 its label, kind 3 the account to type (the profile's phone, else its email). */
public final class DialogPromptAction implements Function2 {
    public final int kind;
    public final AppViewModel viewModel;

    public DialogPromptAction(int kind, AppViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String phone = JsonUtils.optString(viewModel.getProfile(), "phone", "");
        String text = kind == 2 ? "输入账号以确认注销" : phone.isEmpty() ? JsonUtils.optString(viewModel.getProfile(), "email", "") : phone;
        ResponseCloser.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
