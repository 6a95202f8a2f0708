package unnamed;

// Stands in for Compose's PlatformHapticFeedback: the last feedback type asked for.
public class PlatformHapticFeedback implements HapticFeedback {
    public int lastType = -1;

    public void perform(int type) {
        lastType = type;
    }
}
