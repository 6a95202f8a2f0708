package unnamed;

/** A dialog's cancel button: closes the dialog whose state it holds. */
public final class DismissButtonSlot implements Function2 {
    final ValueHolder dialog;

    public DismissButtonSlot(ValueHolder dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OrderUi.button((Composer) composer, "取消", true, OrderUi.closeThen(dialog, null));
        return Unit.INSTANCE;
    }
}
