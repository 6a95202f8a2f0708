package unnamed;

/** Continue to checkout with what the config names (after a coupon is taken, the buy-now item). */
public final class ActionRequest {
    public final Config config;

    public ActionRequest(Config config) {
        this.config = config;
    }
}
