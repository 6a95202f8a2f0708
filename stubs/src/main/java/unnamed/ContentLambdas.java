package unnamed;

// The rides card's button content: its label.
public final class ContentLambdas {
    public static final NodeContent rideButtonContent = new NodeContent(null, "查看");
}
