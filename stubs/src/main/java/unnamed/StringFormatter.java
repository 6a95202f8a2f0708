package unnamed;

/** Stands in for data-class hash steps ((hash + value's hash) * multiplier) and small string helpers; the device screens' button labels are the app's own. */
public final class StringFormatter {
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // A nullable field's step: (hash + (value's hash or 0)) * multiplier.
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static boolean areEqual(String a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** prefix + n + suffix (a string template). */
    public static String format(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    // Button labels of the device screens.
    public static final Function2 contextActionContent = new LabelLambda("打开定位设置", 1);
    public static final Function2 busyActionContent = new LabelLambda("取消", 1);
}
