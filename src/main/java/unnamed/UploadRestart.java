/*
 * Holds the view model, back action and changed flags, and passes them back to UploadScreen on the
 * composer it is invoked with. The second invoke argument is ignored, and the flags get bit 0 set
 * first.
 */
package unnamed;

/** Reruns OrderPageKt.UploadScreen with the arguments of the call. */
public final class UploadRestart implements Function2 {
    final ViewModel viewModel;
    final Action onBack;
    final int changed;

    public UploadRestart(ViewModel viewModel, Action onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        OrderPageKt.UploadScreen(viewModel, onBack, (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
