package unnamed;

// Stands in for the app theme's composition locals: the theme state and material3's typography.
public final class AppLocals {
    public static final LocalKey state = new LocalKey(0, AppState.DEFAULT);
    public static final LocalKey STATE = state;
    public static final LocalKey current = state;
    public static final LocalKey typography = new LocalKey(0, new Typography(null, null, null, null, null, null, null, -1));
    public static final LocalKey TYPOGRAPHY = typography;
    public static final LocalKey LocalTypography = typography;
    public static final LocalKey instance = typography;
}
