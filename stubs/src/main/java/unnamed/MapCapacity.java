package unnamed;

// Stands in for kotlin's mapCapacity: a HashMap capacity that holds n entries without resizing.
public final class MapCapacity {
    public static int forSize(int n) {
        return n < 3 ? n + 1 : n < (1 << 30) ? (int) (n / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
