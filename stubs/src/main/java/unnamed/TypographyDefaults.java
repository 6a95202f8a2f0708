package unnamed;

/** Stands in for Material 3's TypographyTokens: the fifteen default text styles. */
public final class TypographyDefaults {
    /**
     * Each style here holds only its name, unlike Material 3's tokens, which carry font, size,
     * weight and line height.
     */
    public static final UserInfo displayLarge = new UserInfo("displayLarge");
    public static final UserInfo displayMedium = new UserInfo("displayMedium");
    public static final UserInfo displaySmall = new UserInfo("displaySmall");
    public static final UserInfo headlineLarge = new UserInfo("headlineLarge");
    public static final UserInfo headlineMedium = new UserInfo("headlineMedium");
    public static final UserInfo headlineSmall = new UserInfo("headlineSmall");
    public static final UserInfo titleLarge = new UserInfo("titleLarge");
    public static final UserInfo titleMedium = new UserInfo("titleMedium");
    public static final UserInfo titleSmall = new UserInfo("titleSmall");
    public static final UserInfo bodyLarge = new UserInfo("bodyLarge");
    public static final UserInfo bodyMedium = new UserInfo("bodyMedium");
    public static final UserInfo bodySmall = new UserInfo("bodySmall");
    public static final UserInfo labelLarge = new UserInfo("labelLarge");
    public static final UserInfo labelMedium = new UserInfo("labelMedium");
    public static final UserInfo labelSmall = new UserInfo("labelSmall");
}
