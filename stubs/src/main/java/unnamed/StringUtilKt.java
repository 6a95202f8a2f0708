package unnamed;

// Stand-in for a mixed holder: kotlinx.coroutines systemProp.
public final class StringUtilKt {
    /** foundation Box: a node holding the content. */
    public static void box(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.emit(modifier);
        Composer.call(content, composer, 0);
        composer.endNode();
    }

    private StringUtilKt() {
    }

    // The last argument is the default-argument mask of the original call.
    public static int systemProp(String name, int defaultValue, int mask) {
        return Integer.getInteger(name, defaultValue);
    }
}
