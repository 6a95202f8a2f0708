package unnamed;

// Stands in for kotlin's mapCapacity.
public final class MapSizes {
    public static int capacity(int expected) {
        return expected < 3 ? expected + 1 : expected < (1 << 30) ? (int) (expected / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }
}
