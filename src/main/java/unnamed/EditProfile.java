package unnamed;

/** The edit profile screen; there is one of it. */
public final class EditProfile extends Screen {
    public static final EditProfile instance = new EditProfile();

    private EditProfile() {
    }
}
