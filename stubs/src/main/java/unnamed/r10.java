package unnamed;

// Stands in for Compose's ComposableLambda under an obfuscated name: k(composer, changed), or c(scope, composer, changed) for a scoped block.
public class r10 extends ContentSlot implements dw0 {
    public r10(int key, Object block) {
        super(key, block, true);
    }

    @Override
    public Object k(Object composer, Object changed) {
        return Composer.call(block, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return k(composer, changed);
    }

    public void c(Object scope, vw0 composer, int changed) {
        if (block instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) block).invoke(scope, composer, changed);
        } else {
            k(composer, changed);
        }
    }
}
