package unnamed;

/**
 * The deletion's confirmation field: kind 2 its label, kind 3 its placeholder. Both show the words
 * to type, the deletion screen's title, which DeleteAccountScreen hands on as the text to match.
 */
public final class DialogPromptAction implements Function2 {
    public final int kind;
    public final AppViewModel viewModel;

    public DialogPromptAction(int kind, AppViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String words = viewModel.isEnglish() ? "DELETE ACCOUNT" : "注销账号";
        ResponseCloser.text(kind == 2 ? "确认文字：" + words : words, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
