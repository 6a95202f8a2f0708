package unnamed;

/** Stands in for Compose's Offset (x, y packed as two floats in a long) and Rect (left, top, right, bottom). */
public class Offset {
    public static final Offset EMPTY = new Offset(0f, 0f, 0f, 0f);
    public final long packed;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Here right equals left and bottom equals top, so the point is a zero-size rectangle.
     */
    public Offset(long packed) {
        this.packed = packed;
        left = right = x(packed);
        top = bottom = y(packed);
    }

    public Offset(float left, float top, float right, float bottom) {
        this.packed = pack(left, top);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public long position() {
        return packed;
    }

    public Offset translate(long by) {
        return new Offset(left + x(by), top + y(by), right + x(by), bottom + y(by));
    }

    public Offset plus(Offset o) {
        return new Offset(pack(left + o.left, top + o.top));
    }

    public Offset minus(Offset o) {
        return new Offset(pack(left - o.left, top - o.top));
    }

    /**
     * No toString override, unlike Compose's Offset, which prints its x and y.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).packed == packed && ((Offset) o).right == right && ((Offset) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
