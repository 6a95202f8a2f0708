package unnamed;

/** The share detail screen: one post with its replies. */
public class ShareDetail extends Screen {
    public final String postId;

    public ShareDetail(String postId) {
        this.postId = postId;
    }
}
