package unnamed;

/** Stands in for ProcessLifecycleOwner's delayed pause: sends ON_PAUSE, then ON_STOP, when no activity is left. */
public final class DelayedPauseRunnable implements Runnable {
    public final int kind;
    public final ProcessLifecycleOwner owner;

    public DelayedPauseRunnable(int kind, ProcessLifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.resumedCount == 0) {
            owner.firstStart = true;
            owner.registry.handleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (owner.startedCount == 0 && owner.firstStart) {
            owner.registry.handleEvent(LifecycleEvent.ON_STOP);
            owner.dispatchPending = true;
        }
    }
}
