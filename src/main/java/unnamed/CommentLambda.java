/*
 * Handles the comment header's write button. A signed-in user gets the comment editor, opened by
 * setting editorOpen to true. Anyone else gets a toast, and the editor state is left untouched, so
 * a closed editor stays closed.
 */
package unnamed;

/** Kind 1: the comment header's write button opens the comment editor, signed in only. */
public final class CommentLambda implements Action {
    public final AccountViewModel viewModel;
    public final MutationBody onNavigate;
    public final ObservableValue editorOpen;
    public final int kind;

    public CommentLambda(AccountViewModel viewModel, MutationBody onNavigate, ObservableValue editorOpen, int kind) {
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.editorOpen = editorOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (viewModel.isLoggedIn()) {
            editorOpen.setValue(Boolean.TRUE);
        } else {
            viewModel.showToast("\u8bf7\u5148\u767b\u5f55");
        }
        return Unit.INSTANCE;
    }
}
