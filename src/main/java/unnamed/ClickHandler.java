package unnamed;

/**
 * The change callback of a field, checkbox or request: the new value (text, checked flag or the
 * request's outcome) goes into the holder. kind names the call site.
 */
public final class ClickHandler implements Feature {
    public final ValueHolder holder;
    public final int kind;

    public ClickHandler(ValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        holder.setValue(value);
        return Unit.INSTANCE;
    }
}
