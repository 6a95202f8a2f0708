package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The share form's edits: the typed text becomes the body (kind 8), or the image at an index leaves the list (kind 4). */
public final class StateSetter implements Feature {
    private final ValueHolder state;
    private final int kind;

    public StateSetter(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            List images = new ArrayList((List) state.getValue());
            images.remove(((Number) value).intValue());
            state.setValue(images);
        } else {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
