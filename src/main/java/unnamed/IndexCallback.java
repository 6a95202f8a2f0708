package unnamed;

import java.util.List;

/** The image viewer's page count: the number of images (kind 0, the only one written). */
public final class IndexCallback implements Action {
    private final List images;

    public IndexCallback(int kind, List images) {
        this.images = images;
    }

    @Override
    public Object invoke() {
        return images.size();
    }
}
