package unnamed;

/** The community page's effect (kind 6, the only one written): refreshes the viewer's posts, activity and counters. */
public final class ViewModelEffect implements TwoArgFunction {
    private final ViewModel viewModel;

    public ViewModelEffect(int kind, ViewModel viewModel, Object completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.refreshCommunity();
        return Unit.INSTANCE;
    }
}
