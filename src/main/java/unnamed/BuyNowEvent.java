package unnamed;

/** Continue to checkout with what the config names. */
public final class BuyNowEvent {
    public final Config config;

    public BuyNowEvent(Config config) {
        this.config = config;
    }
}
