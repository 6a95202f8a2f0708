package unnamed;

import java.util.function.Supplier;

/** A view-model state under a second name: reads and writes go to the state the supplier gives. */
public final class StateAlias extends StateCell<Object> implements MutableState<Object> {
    private final Supplier<? extends ValueHolder> target;

    public StateAlias(Supplier<? extends ValueHolder> target) {
        super(null);
        this.target = target;
    }

    @Override
    public Object getValue() {
        return target.get().getValue();
    }

    @Override
    public void setValue(Object value) {
        target.get().setValue(value);
    }
}
