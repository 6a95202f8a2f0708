package unnamed;

/** The community's home screen as a navigation target. */
public final class HomeDestination {
    public static final HomeDestination INSTANCE = new HomeDestination();

    private HomeDestination() {
    }

    @Override
    public String toString() {
        return "home";
    }
}
