package unnamed;

// Stands in for material3's Typography as some screens read it: headline and title styles.
public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale();
    public final TypeStyle headline = new TypeStyle("headlineSmall");
    public final UserInfo title = new UserInfo("titleMedium");
}
