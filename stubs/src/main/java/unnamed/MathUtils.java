package unnamed;

import java.util.Objects;

// Stand-in for a mixed holder of kotlin and Compose helpers.
public final class MathUtils {
    private MathUtils() {
    }

    // The input of an image-picker request: images only.
    public static Object defaultResult() {
        return "image/*";
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static int roundToPx(float value) {
        return Math.round(value);
    }

    public static boolean sameModel(long first, long second) {
        return first == second;
    }

    // A Compose ColorModel packs its component count in the high and its id in the low 32 bits.
    public static String modelToString(long model) {
        switch ((int) model) {
            case 0:
                return "Rgb";
            case 1:
                return "Xyz";
            case 2:
                return "Lab";
            case 3:
                return "Cmyk";
            default:
                return "Unknown";
        }
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    public static int round(int value) {
        return value;
    }

    public static int round(float value) {
        return Math.round(value);
    }
}
