package unnamed;

/** Stands in for Compose's RecomposeScope: block reruns its restart group when state it read changes. */
public class RecomposeScope {
    /** The composable to rerun, called with the composer and changed bits. */
    public Object block;
    Composer composer;
    Composer.Group group;
    Object locals;
    boolean forced;

    public void invalidate() {
        if (composer != null) {
            composer.invalidate(this);
        }
    }

    int depth() {
        int d = 0;
        for (Composer.Group g = group; g != null; g = g.parent) {
            d++;
        }
        return d;
    }
}
