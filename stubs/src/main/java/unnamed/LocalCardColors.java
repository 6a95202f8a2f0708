package unnamed;

// Stands in for the composition local holding the theme's card colours.
public final class LocalCardColors {
    public static final LocalKey CURRENT = new LocalKey(0, new CardStyle() {
    });
}
