package unnamed;

// Stands in for Compose's TextUnit sp.
public final class TextUnits {
    public static long sp(int n) {
        return s71.E(n);
    }
}
