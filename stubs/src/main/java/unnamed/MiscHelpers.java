package unnamed;

// Stand-in for the hash-combining step of Kotlin data classes.
public final class MiscHelpers {
    public static int mixIntHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static String concat(String prefix, String text) {
        return prefix + text;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
