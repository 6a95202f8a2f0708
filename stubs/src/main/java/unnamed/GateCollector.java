package unnamed;

/** Stands in for a flow collector that hands each value to a gate within a coroutine scope. */
public class GateCollector {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Gate gate;

    public GateCollector(kotlinx.coroutines.CoroutineScope scope, Gate gate, Object continuation) {
        this.scope = scope;
        this.gate = gate;
    }
}
