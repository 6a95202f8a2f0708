package unnamed;

/** The share detail's effect (kind 1, the only one written): loads the post and its replies. */
public final class LoadAction implements TwoArgFunction {
    private final ViewModel viewModel;
    private final String postId;

    public LoadAction(int kind, ViewModel viewModel, Object completion, String postId) {
        this.viewModel = viewModel;
        this.postId = postId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.loadShare(postId);
        return Unit.INSTANCE;
    }
}
