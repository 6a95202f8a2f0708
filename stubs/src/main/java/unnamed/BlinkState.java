package unnamed;

// Stands in for a text cursor's blink state; visible unless animations are off.
public final class BlinkState {
    public final boolean animationsDisabled;
    public boolean visible = true;

    public BlinkState(boolean animationsDisabled) {
        this.animationsDisabled = animationsDisabled;
    }
}
