package unnamed;

/** The community's back screen as a navigation target. */
public final class BackDestination {
    public static final BackDestination INSTANCE = new BackDestination();

    private BackDestination() {
    }

    @Override
    public String toString() {
        return "back";
    }
}
