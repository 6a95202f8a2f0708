package unnamed;

// Stands in for the recomposer's per-frame work: the store records the frame.
public final class FrameTask implements Feature {
    public final CacheStore store;
    public final int kind;

    public FrameTask(CacheStore store, SlotSet modified, SlotSet composed, java.util.List<?> recomposed, java.util.List<?> inserted, SlotSet lateApplied, java.util.List<?> applied, SlotSet completed, java.util.Set<?> modifiedKeys, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        store.onFrame((Long) frameTimeNanos);
        return Unit.INSTANCE;
    }
}
