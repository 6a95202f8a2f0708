package unnamed;

// Stands in for Compose's LocalBringIntoViewSpec.
public final class ConstraintsLocals {
    public static final MapKey LOCAL = new LocalKey(0, new Constraints());
}
