package unnamed;

/** A rider's followers ("followers") or the riders they follow (any other tab). */
public class FollowList extends Screen {
    public final String tab;

    public FollowList(String tab) {
        this.tab = tab;
    }
}
