package unnamed;

// Stands in for Compose's Arrangement.Start/Top/SpaceBetween (a named arrangement).
public final class RowArrangement implements rk, sk, qs1, HorizontalArrangement {
    /**
     * Only names here; Compose's arrangements also position children.
     */
    public static final RowArrangement START = new RowArrangement("Start");
    public static final RowArrangement TOP = new RowArrangement("Top");
    public static final RowArrangement SPACE_BETWEEN = new RowArrangement("SpaceBetween");
    public static final RowArrangement CENTER = new RowArrangement("Center");
    public final String name;

    private RowArrangement(String name) {
        this.name = name;
    }
}
