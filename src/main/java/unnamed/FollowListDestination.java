package unnamed;

/** FollowList under the name the counters' route actions (RouteAction 7, 8) give it. */
public final class FollowListDestination extends FollowList {
    public FollowListDestination(String tab) {
        super(tab);
    }
}
