package unnamed;

// Stands in for Icons.Outlined.Person.
public final class ProfileIcons {
    /**
     * Built with no paths, unlike the real icon.
     */
    private static final ImageVector PERSON = new ImageVector("Outlined.Person", new java.util.ArrayList<>());

    public static ImageVector person() {
        return PERSON;
    }
}
