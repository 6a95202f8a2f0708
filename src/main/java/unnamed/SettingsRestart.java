/*
 * A restart lambda: when invoked with a composer, it calls OrderPageKt.SettingsOverview again with
 * the captured view model, navigation callback and changed mask.
 */
package unnamed;

/** Reruns OrderPageKt.SettingsOverview with the arguments of the call. */
public final class SettingsRestart implements Function2 {
    final ViewModel viewModel;
    final Feature onNavigate;
    final int changed;

    public SettingsRestart(ViewModel viewModel, Feature onNavigate, int changed, int kind) {
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets bit 0 of the captured mask before CoroutineLauncher.updateChangedFlags
        // produces the flags for the rerun.
        OrderPageKt.SettingsOverview(viewModel, onNavigate, (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
