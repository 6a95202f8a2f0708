// Stands in for the collector of item placements; nothing is placed here, so each value needs nothing.
package unnamed;

public class FlowCollectorTask implements ValueCollector {
    public FlowCollectorTask(Object scope, Object content, AnimatorHolder animator, PositionState position, Object completion) {
    }

    @Override
    public Object emit(Object value, EventHandler continuation) {
        return Unit.INSTANCE;
    }
}
