/*
 * Resumes with a numeric deadline and wraps the captured value, the collector's callback and
 * parameter, the sink and the deadline into an Envelope. It dispatches that Envelope and then
 * stores it in the shared flow reference.
 */
package unnamed;

public final class EmitAction implements Feature {
    public final ValueRef flow;
    public final ValueHolder collector;
    public final SinkSpec sink;
    public final ContextSpec context;
    public final float threshold;
    public final Feature next;
    public final Object value;

    public EmitAction(ValueRef flow, Object value, ValueHolder collector, SinkSpec sink, ContextSpec context,
                      float threshold, Feature next) {
        this.flow = flow;
        this.value = value;
        this.collector = collector;
        this.sink = sink;
        this.context = context;
        this.threshold = threshold;
        this.next = next;
    }

    @Override
    public final Object resume(Object input) {
        // The input must be a Long; any other type fails the unboxing cast with
        // ClassCastException.
        long deadline = (long) input;
        ValueHolder svc = this.collector;
        CallbackSpec callback = svc.getCallback();
        Object param = svc.getParam();
        // The same deadline fills two Envelope positions, and the context is wrapped in a new
        // ContextTask with 1.
        Envelope envelope = new Envelope(
            this.value, callback, this.sink, deadline, param, deadline,
            new ContextTask(this.context, 1)
        );
        ComposeLambdas.dispatch(envelope, deadline, this.threshold, svc, this.context, this.next);
        // The envelope is published to flow only after dispatch returns.
        this.flow.value = envelope;
        return Unit.INSTANCE;
    }
}
