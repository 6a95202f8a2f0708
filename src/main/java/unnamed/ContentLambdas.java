package unnamed;

// The rides card's button content: a forward arrow.
public final class ContentLambdas {
    public static final NodeContent rideButtonContent = new NodeContent("AutoMirrored.Filled.ArrowForward", null);
}
