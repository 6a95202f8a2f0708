package unnamed;

// Stand-in for a Compose node coordinator with its layer parameters.
public abstract class LayoutHolder {
    public DrawParams drawParams;
    public Object drawTarget;
    public LayoutHolder wrapped;

    public abstract void applyParams(DrawParams params, Object target);

    public abstract void refresh();
}
