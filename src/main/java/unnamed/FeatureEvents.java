package unnamed;

/** The event that asks for nothing further. */
public final class FeatureEvents {
    public static final Object NONE = new FeatureEvents();

    private FeatureEvents() {
    }
}
