package unnamed;

/** Stands in for Compose's background modifiers and PointerId helpers. */
public final class Box {
    public static boolean equalsId(long a, long b) {
        return a == b;
    }

    public static String idToString(long id) {
        return "PointerId(value=" + id + ")";
    }
}
