/*
 * Holds the arguments of one OrderPageKt.OrderListScreen call so that the screen can be composed
 * again later with the same values.
 */
package unnamed;

/** Reruns OrderPageKt.OrderListScreen with the arguments of the call. */
public final class OrderListRestart implements Function2 {
    final ViewModel viewModel;
    final String initialStatus;
    final Feature onNavigate;
    final int changed;

    public OrderListRestart(ViewModel viewModel, String initialStatus, Feature onNavigate, int changed, int kind) {
        this.viewModel = viewModel;
        this.initialStatus = initialStatus;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer is new on a rerun; with stored changed 4, the call receives
        // updateChangedFlags(5).
        OrderPageKt.OrderListScreen(viewModel, initialStatus, onNavigate, (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
