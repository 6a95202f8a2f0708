package unnamed;

import java.util.Objects;

// Stand-in for a mixed holder of kotlin and Compose helpers.
public final class MathUtils {
    public static final NodeContent favoriteIcon = new NodeContent("Default.Favorite", null);
    public static final NodeContent homeIcon = new NodeContent("Default.Home", null);
    public static final NodeContent sendIcon = new NodeContent("AutoMirrored.Send", null);
    public static final NodeContent CART_ICON = new NodeContent("Default.ShoppingCart", null);
    /** The camera icon, built once by its first user. */
    public static ImageVector cameraIcon;

    // The input of an image-picker request: images only, at most four (a single pick takes one).
    public static Object defaultResult() {
        return new MediaPickRequest("image/*", 4);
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

    public static void throwOnFailure(Object result) {
        CoroutineSupport.throwOnFailure(result);
    }

    /** kotlinx's operator fusion: a flow here is used as it is. */
    public static Object adaptFlow(Object flow) {
        return flow;
    }

    /** kotlinx's CoroutineContext.isActive: the context's job, where it has one, is still active. */
    public static boolean isActive(Object context) {
        return !(context instanceof Job) || ((Job) context).isActive();
    }

    /** The context's job, as a Java-style continuation cancels and joins it. */
    public static ContextJob jobOf(Object context) {
        return new ContextJob(context instanceof Job ? (Job) context : null);
    }

    /** A text field's line limits: both positive, min no more than max. */
    public static void checkRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0 || minLines > maxLines) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero, minLines no more than maxLines");
        }
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }
    /** A content slot that shows nothing. */
    public static final Function2 EmptyContent = (composer, changed) -> Unit.INSTANCE;
}
