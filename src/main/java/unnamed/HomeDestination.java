package unnamed;

/** RouteAction 0's target, the after-sales card's button: the after-sales form (the root opens Maintenance). */
public final class HomeDestination {
    public static final HomeDestination INSTANCE = new HomeDestination();

    private HomeDestination() {
    }

    @Override
    public String toString() {
        return "home";
    }
}
