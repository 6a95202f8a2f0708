package unnamed;

/** The community's root screen as a navigation target. */
public final class RootDestination {
    public static final RootDestination INSTANCE = new RootDestination();

    private RootDestination() {
    }

    @Override
    public String toString() {
        return "root";
    }
}
