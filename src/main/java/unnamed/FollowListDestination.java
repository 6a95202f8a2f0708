package unnamed;

/** The list of riders followed ("following") or following ("followers"). */
public final class FollowListDestination {
    public final String tab;

    public FollowListDestination(String tab) {
        this.tab = tab;
    }

    @Override
    public String toString() {
        return "follow/" + tab;
    }
}
