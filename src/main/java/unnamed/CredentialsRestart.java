/*
 * Captures the view model, the navigation callback and the changed flags, so the credentials
 * screen can be recomposed with the same arguments. Each invoke ORs bit 1 into changed before
 * passing it through updateChangedFlags.
 */
package unnamed;

/** Reruns OrderPageKt.CredentialsScreen with the arguments of the call. */
public final class CredentialsRestart implements Function2 {
    final ViewModel viewModel;
    final Feature onNavigate;
    final int changed;

    public CredentialsRestart(ViewModel viewModel, Feature onNavigate, int changed, int kind) {
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OrderPageKt.CredentialsScreen(viewModel, onNavigate, (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
