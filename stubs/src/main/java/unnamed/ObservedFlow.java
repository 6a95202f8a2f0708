// Stands in for Compose's snapshotFlow: each collection emits what its reader reads.
package unnamed;

public class ObservedFlow implements SourceFlow {
    public final Action reader;
    /** The snapshot observer while a collection runs. */
    public Object observer;

    public ObservedFlow(Action reader) {
        this.reader = reader;
    }

    /** kind and the changed flag of the snapshotFlow lambda body; its reader is the block given to read. */
    public ObservedFlow(int kind, boolean changed) {
        this(null);
    }

    /** Runs block once, as the values read in it are observed through channel. */
    public Object read(ValueChannel channel, Action block) {
        return block.invoke();
    }

    @Override
    public Object collect(Object collector, EventHandler continuation) {
        return ((ValueCollector) collector).emit(reader.invoke(), continuation);
    }
}
