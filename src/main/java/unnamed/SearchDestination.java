package unnamed;

/** RouteAction 9's target, the shares counter: the rider's own shares (the root opens MyShare). */
public final class SearchDestination {
    public static final SearchDestination INSTANCE = new SearchDestination();

    private SearchDestination() {
    }

    @Override
    public String toString() {
        return "search";
    }
}
