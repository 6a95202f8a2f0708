package unnamed;

// Stands in for Compose's Dp value class and its helpers.
public final class Dp {
    /**
     * Unlike Compose's Dp, an inline value class, this is a real object, so equal values can be
     * different instances.
     */
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static boolean isEqualFloat(float a, float b) {
        return b(a, b);
    }

    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String c(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    /** RoundedCornerShape(radius) under the names these callers use. */
    public static RoundedShape of(float radius) {
        return new RoundedShape(radius);
    }

    public static RoundedShape roundedShape(float radius) {
        return new RoundedShape(radius);
    }

    public static final RoundedShape DEFAULT = new RoundedShape(0);

    public static boolean areEqual(float a, float b) {
        return isEqualFloat(a, b);
    }
}
