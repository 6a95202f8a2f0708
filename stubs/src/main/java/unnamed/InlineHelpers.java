package unnamed;

// Stand-in for the hash-combining step of Kotlin data classes.
public final class InlineHelpers {
    // The composite key hash a layout node takes, under the names the inlined layouts use.
    public static void setHash(int hash, UiComposer composer, v20 setter, UiComposer same) {
        vo0.v(hash, composer, setter, same);
    }

    public static void updateKeyHash(int hash, UiComposer composer, v20 setter, UiComposer same) {
        vo0.v(hash, composer, setter, same);
    }

    public static void updateHash(int hash, UiComposer composer, int changed, v20 setter) {
        vo0.u(hash, composer, changed, setter);
    }

    public static void setKeyHash(int hash, UiComposer composer, int changed, v20 setter) {
        vo0.u(hash, composer, changed, setter);
    }

    public static int mixFloatHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
