package unnamed;

/** RouteAction 4's target, the product library card's button: product registration (the root opens RegisterProduct). */
public final class ProfileDestination {
    public static final ProfileDestination INSTANCE = new ProfileDestination();

    private ProfileDestination() {
    }

    @Override
    public String toString() {
        return "profile";
    }
}
