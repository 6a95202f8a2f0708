package unnamed;

/** Stands in for Compose's constraint helpers: a size kept within the constraints' max height. */
public final class SizeUtils {
    public static int coerce(int size, long constraints) {
        return Math.max(0, Math.min(size, Constraints.g(constraints)));
    }
}
