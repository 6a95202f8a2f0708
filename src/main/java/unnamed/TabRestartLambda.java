/*
 * Holds the view model, tab name, user-click handler and flags, and hands them back to
 * drawFollowTab with whichever composer it is invoked with.
 */
package unnamed;

/** Reruns SocialUiKt.drawFollowTab (kind 1, the only one written). */
public final class TabRestartLambda implements TwoArgFunction {
    private final ViewModel viewModel;
    private final String tab;
    private final Feature onUserClick;
    private final int flags;

    public TabRestartLambda(ViewModel viewModel, String tab, Feature onUserClick, int flags, int kind) {
        this.viewModel = viewModel;
        this.tab = tab;
        this.onUserClick = onUserClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get bit 0 set and pass through updateChangedFlags; the changed argument
        // invoke receives is not read.
        SocialUiKt.drawFollowTab(viewModel, tab, onUserClick, (Composer) composer, CoroutineLauncher.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
