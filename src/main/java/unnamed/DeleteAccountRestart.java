/*
 * Captures the view model, the on-deleted action and the changed flags, so the delete-account
 * screen can be recomposed with the same arguments. Bit 1 is ORed into changed before it passes
 * through updateChangedFlags.
 */
package unnamed;

/** Reruns OrderPageKt.DeleteAccountScreen with the arguments of the call. */
public final class DeleteAccountRestart implements Function2 {
    final ViewModel viewModel;
    final Action onDeleted;
    final int changed;

    public DeleteAccountRestart(int changed, int kind, ViewModel viewModel, Action onDeleted) {
        this.viewModel = viewModel;
        this.onDeleted = onDeleted;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OrderPageKt.DeleteAccountScreen(viewModel, onDeleted, (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
