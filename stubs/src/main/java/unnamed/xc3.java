package unnamed;

// Stands in for a generated Icons holder (obfuscated): o caches its vector once built.
public final class xc3 {
    public static d31 o;
}
