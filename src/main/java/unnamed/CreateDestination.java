package unnamed;

/** RouteAction 10's target, the my-rides card's button: the rider's own shares (the root opens MyShare). */
public final class CreateDestination {
    @Override
    public String toString() {
        return "create";
    }
}
