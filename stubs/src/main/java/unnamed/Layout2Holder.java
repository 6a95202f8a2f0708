package unnamed;

// Stands in for an obfuscated holder: the cached logout icon and Modifier.padding.
public final class Layout2Holder {
    public static ImageVector logoutIcon;

    public static Modifier padding(xn1 modifier, float all) {
        return (Modifier) SpecModifier.on(modifier, "padding", all);
    }
}
