// Stands in for a flow operator over its upstream (here the commands pass as they are).
package unnamed;

public class FlowOperator implements SourceFlow {
    public final SourceFlow upstream;

    public FlowOperator(int kind, SourceFlow upstream, Object operation) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(Object collector, EventHandler continuation) {
        return upstream.collect(collector, continuation);
    }
}
