package unnamed;

// Stands in for Compose's AnimationSpec of a bring-into-view scroll.
public class MotionSpec {
}
