package unnamed;

// Stands in for Compose's default motion duration scale (1).
public final class MotionScales {
    public static final MotionScale DEFAULT = new MotionScale(1f);
}
