// Stands in for the running task of an atomic swap: its job and the value it was started with.
package unnamed;

public class ActiveTask {
    public final ContextJob job;
    public final Object value;

    public ActiveTask(ContextJob job, Object value) {
        this.job = job;
        this.value = value;
    }
}
