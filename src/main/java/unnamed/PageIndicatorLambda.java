/*
 * Draws one pager page as a single node that carries the image at the page index and the shared
 * title.
 */
package unnamed;

import java.util.List;

/** Kind 0: one page of the image viewer, the image at that index. */
public final class PageIndicatorLambda implements kotlin.jvm.functions.Function4 {
    public final List images;
    public final String title;
    public final int kind;

    public PageIndicatorLambda(List images, String title, int kind) {
        this.images = images;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(null);
        // The page index must be within images; a null entry becomes the text "null" through
        // String.valueOf.
        node.image = String.valueOf(images.get((Integer) page));
        node.text = title;
        c.endNode();
        return Unit.INSTANCE;
    }
}
