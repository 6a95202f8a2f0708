package unnamed;

import java.util.List;

/** Reruns SocialUiKt.drawImageGrid from a branch that returned early; the modifier there was the default one. */
public final class ImageGridRestart extends ImageGridModifierRestart {
    public ImageGridRestart(List images, float aspectRatio, Feature onImageClick, int flags, int defaults, int kind) {
        super(images, Colors.INSTANCE, aspectRatio, onImageClick, flags, defaults);
    }
}
