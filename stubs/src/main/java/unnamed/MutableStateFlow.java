// Stands in for kotlinx's MutableStateFlow as CustomerActionCoroutine uses it (value and compareAndSet, no type arguments); kotlinx's does the work.
package unnamed;

public class MutableStateFlow {
    private final kotlinx.coroutines.flow.MutableStateFlow<Object> flow;

    public MutableStateFlow(Object value) {
        flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }
}
