package unnamed;

/** A community post's detail screen; a null post id means the one already selected. */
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
