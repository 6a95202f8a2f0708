package unnamed;

import java.util.List;

/** A comment picture's click: the handler gets the pictures and the clicked one's index. */
public final class ItemClickHandler implements Feature {
    public final List images;
    public final Object handler;

    public ItemClickHandler(List images, Object handler) {
        this.images = images;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object index) {
        Composer.call(handler, images, index);
        return Unit.INSTANCE;
    }
}
