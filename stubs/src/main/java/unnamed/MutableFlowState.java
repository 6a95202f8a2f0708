// Stands in for the MutableStateFlow a shared flow is kept in; here no collector counts, so its subscription count stays 0.
package unnamed;

public class MutableFlowState extends MutableStateFlow {
    public MutableFlowState(Object value) {
        super(value);
    }

    public SourceFlow subscriptionCount() {
        return new ObservedFlow(new Action() {
            @Override
            public Object invoke() {
                return 0;
            }
        });
    }
}
