/*
 * When run, it casts its target to ViewModel, asks it to load the order with the stored id, and
 * returns Unit.
 */
package unnamed;

/** Loads the order the payment page shows. */
public final class OrderDetailEffect extends EffectBlock {
    final String orderId;

    public OrderDetailEffect(int kind, ViewModel viewModel, Object continuation, String orderId) {
        super(viewModel, continuation, kind);
        // The id is fixed at construction; kind and continuation go to EffectBlock unchanged.
        this.orderId = orderId;
    }

    @Override
    protected Object run(Object scope, Object continuation) {
        ((ViewModel) target).loadOrderDetail(orderId);
        return Unit.INSTANCE;
    }
}
