package unnamed;

// Stands in for a value emitted with its callback, sink, times and disposal task.
public final class Envelope {
    public final Object value;
    public final CallbackSpec callback;
    public final SinkSpec sink;
    public final long time;
    public final Object param;
    public final long deadline;
    public final Object task;

    public Envelope(Object value, CallbackSpec callback, SinkSpec sink, long time, Object param, long deadline, Object task) {
        this.value = value;
        this.callback = callback;
        this.sink = sink;
        this.time = time;
        this.param = param;
        this.deadline = deadline;
        this.task = task;
    }
}
