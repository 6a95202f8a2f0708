package unnamed;

// Stands in for the cursor's blink effect; no frames run here, so the cursor stays shown.
public final class CursorEffectLambda extends EffectBlock {
    public CursorEffectLambda(BlinkState state, Object continuation, int kind) {
        super(state, continuation, kind);
    }
}
