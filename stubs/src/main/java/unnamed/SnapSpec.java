package unnamed;

// Stands in for Compose's AnimationSpec of the final snap.
public class SnapSpec {
}
