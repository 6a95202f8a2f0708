package unnamed;

// The click lambda of the app's sheet rows: closes the sheet (item false), then runs the row's action (kind 0) or opens the picker (kind 2).
public final class PointerInput implements Action {
    public final int kind;
    public final Object target;
    public final ValueHolder item;

    public PointerInput(int kind, Object target, ValueHolder item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public Object invoke() {
        item.setValue(Boolean.FALSE);
        if (kind == 0) {
            ((Action) target).invoke();
        } else {
            ((Launcher) target).launch("image/*");
        }
        return Unit.INSTANCE;
    }
}
