/*
 * Stores the arguments of one drawImageGrid call, modifier and defaults included, and replays them
 * when invoked with a composer. The class is not final, so ImageGridRestart reuses it with a fixed
 * modifier.
 */
package unnamed;

import java.util.List;

/** Reruns SocialUiKt.drawImageGrid with the same arguments, modifier included. */
public class ImageGridModifierRestart implements TwoArgFunction {
    private final List images;
    private final Modifier modifier;
    private final float aspectRatio;
    private final Feature onImageClick;
    private final int flags;
    private final int defaults;

    public ImageGridModifierRestart(List images, Modifier modifier, float aspectRatio, Feature onImageClick, int flags, int defaults) {
        this.images = images;
        this.modifier = modifier;
        this.aspectRatio = aspectRatio;
        this.onImageClick = onImageClick;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // defaults passes through unchanged, while flags gets its lowest bit set through
        // updateChangedFlags. The changed argument is not used.
        SocialUiKt.drawImageGrid(images, modifier, aspectRatio, onImageClick, (Composer) composer, CoroutineLauncher.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}
