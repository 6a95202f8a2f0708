package unnamed;

// Stand-in for a mixed holder: kotlinx.coroutines systemProp.
public final class StringUtilKt {
    private StringUtilKt() {
    }

    // The last argument is the default-argument mask of the original call.
    public static int systemProp(String name, int defaultValue, int mask) {
        return Integer.getInteger(name, defaultValue);
    }
}
