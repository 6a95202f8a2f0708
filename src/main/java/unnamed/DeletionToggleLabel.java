package unnamed;

/** The account-deletion toggle's label: hide the steps while they show, else request deletion. */
public final class DeletionToggleLabel implements Function2 {
    public final ValueHolder expanded;

    public DeletionToggleLabel(ValueHolder expanded, int i) {
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String label = Boolean.TRUE.equals(expanded.getValue()) ? "\u6536\u8d77\u6ce8\u9500\u6d41\u7a0b" : "\u7533\u8bf7\u6ce8\u9500\u8d26\u53f7";
        ResponseCloser.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
