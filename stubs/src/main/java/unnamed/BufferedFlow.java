// Stands in for a flow of sharing commands built from a policy and the subscription count: it asks for the start once.
package unnamed;

public class BufferedFlow implements SourceFlow {
    public BufferedFlow(CommandBlock commands, SourceFlow counts, Object context, int capacity, OverflowPolicy overflow) {
    }

    @Override
    public Object collect(Object collector, EventHandler continuation) {
        return ((ValueCollector) collector).emit(ShareCommand.START, continuation);
    }
}
