package unnamed;

// Stands in for a generated Icons holder (obfuscated): q caches its vector once built.
public final class uc3 {
    public static d31 q;
}
