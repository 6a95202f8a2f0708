package unnamed;

/** The community's profile screen as a navigation target. */
public final class ProfileDestination {
    public static final ProfileDestination INSTANCE = new ProfileDestination();

    private ProfileDestination() {
    }

    @Override
    public String toString() {
        return "profile";
    }
}
