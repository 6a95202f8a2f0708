package unnamed;

/**
 * A pattern translator of the string tables beside RegexMessageMapper's; which texts the three
 * variants matched is not in the tree, so each answers null ("no mapping").
 */
public final class IndexedFeature implements Feature {
    public final int variant;

    public IndexedFeature(int variant) {
        this.variant = variant;
    }

    @Override
    public Object transform(Object text) {
        return null;
    }
}
