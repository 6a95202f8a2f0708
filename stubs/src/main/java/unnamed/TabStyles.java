package unnamed;

// Stands in for material's SegmentedButtonDefaults: a segment's shape by its index and the count (kept, not drawn).
public final class TabStyles {
    public static Object colors(int index, int count, vw0 composer) {
        return new SpecModifier("segment", index, count);
    }
}
