package unnamed;

// Stands in for Compose's Dp value-class helpers.
public final class Dp {
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String c(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
