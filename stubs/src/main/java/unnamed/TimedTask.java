package unnamed;

// Stands in for okhttp's Task: runOnce returns the delay in nanoseconds before the next run, or -1.
public abstract class TimedTask {
    public final String name;

    public TimedTask(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
