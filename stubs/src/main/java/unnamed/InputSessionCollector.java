// Stands in for the collector that restarts a legacy text field's input when its observed state changes; the stand-in's input connection reads the field on each command, so a new value needs nothing more.
package unnamed;

public class InputSessionCollector implements ValueCollector {
    public final LegacyFieldState state;

    public InputSessionCollector(LegacyFieldState state, InputService service, InputConfig config, InputMapping mapping, int kind) {
        this.state = state;
    }

    @Override
    public Object emit(Object value, EventHandler continuation) {
        return Unit.INSTANCE;
    }
}
