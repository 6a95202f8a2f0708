/*
 * Holds the arguments of a SocialUiKt.drawProductPicker call so that the picker can be composed
 * again on a new composer.
 */
package unnamed;

/** Reruns SocialUiKt.drawProductPicker (kind 4, the only one written). */
public final class ProductPickerRestart implements TwoArgFunction {
    private final ViewModel viewModel;
    private final String productSlug;
    private final Action onDone;
    private final int flags;

    public ProductPickerRestart(ViewModel viewModel, String productSlug, Action onDone, int flags, int kind) {
        this.viewModel = viewModel;
        this.productSlug = productSlug;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get 1 added before updateChangedFlags; for example, flags 0 become
        // updateChangedFlags(1).
        SocialUiKt.drawProductPicker(viewModel, productSlug, onDone, (Composer) composer, CoroutineLauncher.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
