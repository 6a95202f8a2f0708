package unnamed;

// Stands in for the cursor's draw block; nothing is drawn here.
public final class CursorModifierLambda implements Feature {
    public CursorModifierLambda(BlinkState state, Object layoutState, Object text, FocusTracker focus, Object color, int kind) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
