package unnamed;

// Stands in for material3's Typography as the app's screens read it from their local.
public final class AppState {
    public static final AppState DEFAULT = new AppState();
    public final TypeStyle titleColor = new TypeStyle("titleLarge");
    public final TypeStyle subtitleColor = new TypeStyle("bodyMedium");
    public final UserInfo textStyle = new UserInfo("headlineSmall");
    public final UserInfo titleStyle = new UserInfo("titleMedium");
}
