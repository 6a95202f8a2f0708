package unnamed;

/**
 * Action for one fixed menu slot, and every slot but the community's requires login. Slots: 0 login
 * screen, 1 addresses, 2 to 5 orders by status, 6 to 10 tabs, 17 and 18 the community, anything else the cart.
 */
public final class NavigationAction implements Action {
    public final int index;
    public final ViewModel viewModel;
    public final Feature feature;

    public NavigationAction(ViewModel viewModel, Feature feature, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.feature = feature;
    }

    /**
     * Exactly one event is emitted per run. A logged-out user gets the shared LoginRequired
     * instance instead of the destination, but for the community.
     */
    @Override
    public final Object run() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        LoginRequired fallback = LoginRequired.INSTANCE;
        Feature feature = this.feature;
        ViewModel viewModel = this.viewModel;
        // Indices outside 0 to 10, 17 and 18, including negatives, fall through to cart navigation.
        // A new slot needs its own case before default.
        switch (index) {
            case 0:
                if (viewModel.isLoggedIn()) {
                    feature.emit(new ShowLogin());
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 1:
                if (viewModel.isLoggedIn()) {
                    feature.emit(ShowAddresses.INSTANCE);
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 2:
                if (viewModel.isLoggedIn()) {
                    // Status strings are passed to OpenOrders as written; slot 5 passes an empty
                    // status.
                    feature.emit(new OpenOrders("pending_payment"));
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 3:
                if (viewModel.isLoggedIn()) {
                    feature.emit(new OpenOrders("paid"));
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 4:
                if (viewModel.isLoggedIn()) {
                    feature.emit(new OpenOrders("shipped"));
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 5:
                if (viewModel.isLoggedIn()) {
                    feature.emit(new OpenOrders(""));
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 6:
                if (viewModel.isLoggedIn()) {
                    feature.emit(new OpenTab(Tab.PRODUCTS));
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 7:
                if (viewModel.isLoggedIn()) {
                    feature.emit(new OpenTab(Tab.REPAIRS));
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 8:
                if (viewModel.isLoggedIn()) {
                    feature.emit(new OpenTab(Tab.ADDRESSES));
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 9:
                if (viewModel.isLoggedIn()) {
                    feature.emit(new OpenTab(Tab.PROFILE));
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 10:
                if (viewModel.isLoggedIn()) {
                    feature.emit(new OpenTab(Tab.SECURITY));
                } else {
                    feature.emit(fallback);
                }
                return unit;
            case 17:
            case 18:
                // The community is open to read; taking part in it asks for sign-in there.
                feature.emit(new Navigate(Community.instance));
                return unit;
            default:
                if (viewModel.isLoggedIn()) {
                    feature.emit(new Navigate(Destination.CART));
                } else {
                    feature.emit(fallback);
                }
                return unit;
        }
    }
}
