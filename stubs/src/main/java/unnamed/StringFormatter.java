package unnamed;

/** Stands in for data-class hash steps ((hash + value's hash) * multiplier) and small string helpers. */
public final class StringFormatter {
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
}
