package unnamed;

// Stands in for Compose's Color as a boxed value.
public class ColorValue {
    public static final long primaryText = 0xFF111827L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** argb with its alpha replaced. */
    public static long withAlpha(float alpha, long argb) {
        return ((long) Math.round(alpha * 255) << 24) | (argb & 0xFFFFFFL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
