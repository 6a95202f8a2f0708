package unnamed;

import java.util.List;

/** What the full-screen image viewer shows: the images, the one opened first and its description. */
public final class ImageViewerState {
    public final List images;
    public final int index;
    public final String description;

    public ImageViewerState(List images, int index, String description) {
        this.images = images;
        this.index = index;
        this.description = description;
    }
}
