package unnamed;

// Stands in for Compose's default scroll animation spec.
public final class MotionDefaults {
    public static final MotionSpec defaultSpec = new MotionSpec();
}
