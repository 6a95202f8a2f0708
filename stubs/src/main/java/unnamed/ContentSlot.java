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

    public void render(vw0 composer, int changed) {
        invoke((Object) composer, (Object) changed);
    }

    /** A slot with a receiver (scope, item or effect): the block takes it first. */
    public void render(Object receiver, vw0 composer, int changed) {
        if (block instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) block).invoke(receiver, composer, changed);
        } else {
            invoke((Object) composer, (Object) changed);
        }
    }

    public void renderItem(Object item, vw0 composer, int changed) {
        render(item, composer, changed);
    }

    /** A slot of (scope, result, composer, changed), as an image request's success, loading and error slots are. */
    public void render(Object scope, Object result, vw0 composer, int changed) {
        if (block instanceof kotlin.jvm.functions.Function4) {
            ((kotlin.jvm.functions.Function4) block).invoke(scope, result, composer, changed);
        } else {
            render(scope, composer, changed);
        }
    }
}
