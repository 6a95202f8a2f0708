package unnamed;

/** GateCollector for a shared flow. */
public class SharedGateCollector extends GateCollector {
    public SharedGateCollector(kotlinx.coroutines.CoroutineScope scope, Gate gate, Object continuation) {
        super(scope, gate, continuation);
    }
}
