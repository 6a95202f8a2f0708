/*
 * Replays one of three order screens that share the same arguments (view model, order id and back
 * action). The kind stored at construction picks which screen invoke calls with the composer it is
 * given.
 */
package unnamed;

/** Reruns OrderPageKt.ShippingAddressScreen (kind 1), OrderReviewScreen (2) or AfterSalesScreen (3) with the arguments of the call. */
public final class OrderFormRestart implements Function2 {
    final ViewModel viewModel;
    final String orderId;
    final Action onBack;
    final int changed;
    final int kind;

    public OrderFormRestart(ViewModel viewModel, String orderId, Action onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object ignored) {
        Composer composer = (Composer) c;
        // The flags are computed once, with the lowest bit set, and shared by all three branches.
        int flags = CoroutineLauncher.updateChangedFlags(changed | 1);
        if (kind == 1) {
            OrderPageKt.ShippingAddressScreen(viewModel, orderId, onBack, composer, flags);
        } else if (kind == 2) {
            OrderPageKt.OrderReviewScreen(viewModel, orderId, onBack, composer, flags);
        } else {
            // Any kind other than 1 or 2, not only 3, ends up here.
            OrderPageKt.AfterSalesScreen(viewModel, orderId, onBack, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
