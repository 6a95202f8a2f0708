package unnamed;

// Stand-in for equality of Compose packed values (colors).
public final class PackedValue {
    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
