package unnamed;

/** Stands in for ProcessLifecycleOwner's activity-initialization listener. */
public final class InitializationRunnable {
    public final int kind;
    public final ProcessLifecycleOwner owner;

    /**
     * Only stores its arguments; this stub has no onStart or onResume, which on the real listener
     * report activity starts and resumes to the owner.
     */
    public InitializationRunnable(int kind, ProcessLifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
