package unnamed;

// Stand-in for the hash-combining step of Kotlin data classes.
public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static int mixIntHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
