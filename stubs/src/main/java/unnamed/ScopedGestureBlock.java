package unnamed;

// Stands in for a gesture detector's suspend block run in its own scope (no gestures arrive here, so it ends at once).
public final class ScopedGestureBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScopedHolder scope;
    public final GestureTarget target;

    public ScopedGestureBlock(ScopedHolder scope, GestureTarget target, Object continuation) {
        this.scope = scope;
        this.target = target;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
