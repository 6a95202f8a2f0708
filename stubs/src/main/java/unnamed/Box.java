package unnamed;

/** Stands in for Compose's background modifier and PointerId helpers. */
public final class Box {
    /** background(color, shape): drawing only, so the chain stays as it is. */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier;
    }

    /** background(brush): drawing only, so the chain stays as it is. */
    public static Modifier backgroundBrush(xn1 modifier, Object brush) {
        return (Modifier) modifier;
    }

    public static Modifier brushBackground(xn1 modifier, Object brush) {
        return (Modifier) modifier;
    }

    public static boolean equalsId(long a, long b) {
        return a == b;
    }

    public static String idToString(long id) {
        return "PointerId(value=" + id + ")";
    }
}
