package unnamed;

// Stand-in for a kotlin math helper: combine keeps the first (smaller) of two longs.
public final class Arithmetic {
    public static long combine(long first, long second) {
        return Math.min(first, second);
    }
}
