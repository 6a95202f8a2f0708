package unnamed;

// Stands in for material3's LocalTypography (obfuscated name).
public final class p23 {
    public static final MapKey a = new LocalKey(0, new n23());
}
