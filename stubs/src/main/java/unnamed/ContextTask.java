package unnamed;

// Stands in for a task bound to a coroutine context.
public final class ContextTask {
    public final ContextSpec context;
    public final int kind;

    public ContextTask(ContextSpec context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
