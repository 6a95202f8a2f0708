/*
 * Keeps one OrderPaymentScreen call's view model, order id and changed flags, and replays that
 * call on the composer it is given.
 */
package unnamed;

/** Reruns OrderPageKt.OrderPaymentScreen with the arguments of the call. */
public final class OrderDetailRestart implements Function2 {
    final ViewModel viewModel;
    final String orderId;
    final int changed;

    public OrderDetailRestart(ViewModel viewModel, String orderId, int changed, int kind) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set in the saved flags before updateChangedFlags, so flags 0 are
        // passed on as 1.
        OrderPageKt.OrderPaymentScreen(viewModel, orderId, (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
