package unnamed;

// Stands in for the ASCII tables of characters that may start (startFlags) and continue (partFlags) an identifier.
public final class CharFlags {
    public static final boolean[] startFlags = new boolean[128];
    public static final boolean[] partFlags = new boolean[128];

    static {
        for (char c = 0; c < 128; c++) {
            startFlags[c] = Character.isJavaIdentifierStart(c);
            partFlags[c] = Character.isJavaIdentifierPart(c) && !Character.isIdentifierIgnorable(c);
        }
    }
}
