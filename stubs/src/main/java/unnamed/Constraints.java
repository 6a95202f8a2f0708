package unnamed;

// Stands in for Compose's Constraints packed in a long (min/max width, min/max height, 16 bits each; 0xffff is unbounded);
// an instance stands in for Compose's BringIntoViewSpec.
public final class Constraints {
    /** A Constraints value (packed as above) as a measure block receives it. */
    public long packed;

    /** copy(minWidth, maxWidth, minHeight, maxHeight) where mask's bits 0-3 keep c's own value. */
    public static long of(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? get(c, 0) : minWidth, (mask & 2) != 0 ? get(c, 16) : maxWidth,
                (mask & 4) != 0 ? get(c, 32) : minHeight, (mask & 8) != 0 ? get(c, 48) : maxHeight);
    }

    public static final int INFINITY = Integer.MAX_VALUE;

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return part(minWidth) | part(maxWidth) << 16 | part(minHeight) << 32 | part(maxHeight) << 48;
    }

    private static long part(int v) {
        return v == INFINITY ? 0xffffL : Math.min(v, 0xfffe);
    }

    private static int get(long c, int shift) {
        int v = (int) ((c >>> shift) & 0xffff);
        return v == 0xffff ? INFINITY : v;
    }

    public static int maxWidth(long c) {
        return get(c, 16);
    }

    /** Max height. */
    public static int g(long c) {
        return get(c, 48);
    }

    /** Max width. */
    public static int h(long c) {
        return maxWidth(c);
    }

    /** Has a bounded height. */
    public static boolean c(long c) {
        return g(c) != INFINITY;
    }

    /** Has a bounded width. */
    public static boolean d(long c) {
        return hasBoundedWidth(c);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static final Constraints COMPANION = new Constraints();

    /** How far to scroll so that [offset, offset + size) shows in a container of containerSize; 0 if it shows or cannot. */
    public float distance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0 && trailing <= containerSize || offset < 0 && trailing > containerSize) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }

    /** The packed value under the name measure blocks read it by. */
    public long value;
}
