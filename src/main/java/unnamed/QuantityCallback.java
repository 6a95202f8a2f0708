package unnamed;

/** A cart line's stepper: mode 0 takes one off the quantity, mode 1 adds one. */
public final class QuantityCallback implements nv0, Action {
    public final ViewModel viewModel;
    public final CartItem item;
    public final int mode;

    public QuantityCallback(ViewModel viewModel, CartItem item, int mode) {
        this.viewModel = viewModel;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public Object a() {
        viewModel.setCartQuantity(mode == 0 ? item.quantity - 1 : item.quantity + 1, item.skuId);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return a();
    }
}
