package unnamed;

/** Opens the rename dialog for a saved device: its current name goes into the field. */
public final class RenameAction implements Action {
    private final CommentTarget device;
    private final ValueHolder nameField;
    private final ValueHolder dialogVisible;

    public RenameAction(CommentTarget device, ValueHolder nameField, ValueHolder dialogVisible, int kind) {
        this.device = device;
        this.nameField = nameField;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke() {
        nameField.setValue(device.displayName());
        dialogVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
