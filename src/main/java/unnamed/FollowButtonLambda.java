/*
 * Recomposition callback that draws the follow button again with the same view model and click
 * handler.
 */
package unnamed;

/** Reruns SocialUiKt.drawFollowButton (kind 3, the only one written). */
public final class FollowButtonLambda implements TwoArgFunction {
    private final ViewModel viewModel;
    private final Feature onOpen;
    private final int flags;

    public FollowButtonLambda(ViewModel viewModel, Feature onOpen, int flags, int kind) {
        this.viewModel = viewModel;
        this.onOpen = onOpen;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting bit 1 of the saved flags before updateChangedFlags follows the Compose pattern
        // for restarting a group.
        SocialUiKt.drawFollowButton(viewModel, onOpen, (Composer) composer, CoroutineLauncher.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
