package unnamed;

/** The community's search screen as a navigation target. */
public final class SearchDestination {
    public static final SearchDestination INSTANCE = new SearchDestination();

    private SearchDestination() {
    }

    @Override
    public String toString() {
        return "search";
    }
}
