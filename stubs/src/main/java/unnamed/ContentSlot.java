package unnamed;

// Stands in for Compose's ComposableLambda: a composable block of (composer, changed).
public class ContentSlot implements Lambda2 {
    public final int key;
    public final Object block;

    public ContentSlot(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Composer.call(block, composer, changed);
    }

    public void invoke(UiComposer composer, int changed) {
        invoke((Object) composer, (Object) changed);
    }

    public void draw(vw0 composer, int changed) {
        invoke((Object) composer, (Object) changed);
    }
}
