package unnamed;

/** RouteAction 1's target (its id always null), the delivery address card's button: a new address (the root opens AddressEdit). */
public final class DetailDestination {
    public final String postId;

    public DetailDestination(String postId) {
        this.postId = postId;
    }

    @Override
    public String toString() {
        return "detail/" + postId;
    }
}
