package unnamed;

/** The loads the account screens launch when shown: 1 the profile page's refresh, 3 addresses, 4 orders, 5 the push setting. */
public final class LoadEffect extends EffectBlock {
    public LoadEffect(int kind, ViewModel viewModel, Object continuation) {
        super(viewModel, continuation, kind);
    }

    @Override
    protected Object run(Object scope, Object continuation) {
        ViewModel viewModel = (ViewModel) target;
        switch (kind) {
            case 1:
                viewModel.refresh();
                break;
            case 3:
                viewModel.loadAddresses();
                break;
            case 4:
                viewModel.loadOrders();
                break;
            default:
                viewModel.savePushSetting();
        }
        return Unit.INSTANCE;
    }
}
