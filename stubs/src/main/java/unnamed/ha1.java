package unnamed;

// Stands in for an obfuscated holder: a0 the primary colour role, q Icons.Filled.Remove.
public final class ha1 {
    public static final String a0 = "primary";
    private static d31 remove;

    public static d31 q() {
        if (remove == null) {
            remove = new d31("Filled.Remove", new java.util.ArrayList<>());
        }
        return remove;
    }
}
