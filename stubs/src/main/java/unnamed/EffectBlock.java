package unnamed;

// Stands in for a LaunchedEffect block (a suspend lambda of the coroutine scope); subclasses do the work in run.
public class EffectBlock implements Function2 {
    public final Object target;
    public final int kind;

    public EffectBlock(Object target, Object continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The effect's work; answers its result, or a coroutine's suspended marker. */
    protected Object run(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return run(scope, continuation);
    }
}
