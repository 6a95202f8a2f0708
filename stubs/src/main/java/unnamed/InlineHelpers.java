package unnamed;

// Stand-in for the hash-combining step of Kotlin data classes.
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static int mixFloatHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
