package unnamed;

// Stands in for material3's LocalTypography under the holder some screens read it from.
public final class TypographyLocals {
    public static final LocalKey LOCAL_TYPOGRAPHY = AppLocals.typography;
    public static final LocalKey typography = new LocalKey(0, new TypographySet());
    public static final LocalKey LOCAL_STYLES = AppLocals.typography;
}
