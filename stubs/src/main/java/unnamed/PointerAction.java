package unnamed;

/** Stands in for an action run on a pointer event pass. */
public abstract class PointerAction {
    public final int first;
    public final int second;
    public final int kind;

    public PointerAction(int first, int second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public abstract void performAction(ActionContext pass, ActionBounds bounds, Pointers pointers, ActionSize size, Filter pointerId);
}
