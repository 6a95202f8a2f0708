package unnamed;

/** The post menu's buttons: open the post's action sheet, or the block-author dialog; either closes the menu. */
public final class MenuConfirmSlot implements Function2 {
    final ValueHolder menu;
    final ValueHolder actionSheet;
    final ValueHolder authorDialog;

    public MenuConfirmSlot(ValueHolder menu, ValueHolder actionSheet, ValueHolder authorDialog, int kind) {
        this.menu = menu;
        this.actionSheet = actionSheet;
        this.authorDialog = authorDialog;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        OrderUi.button(composer, "更多操作", true, OrderUi.closeThen(menu, new StateSetAction(actionSheet, Boolean.TRUE)));
        OrderUi.button(composer, "屏蔽作者", true, OrderUi.closeThen(menu, new StateSetAction(authorDialog, Boolean.TRUE)));
        return Unit.INSTANCE;
    }
}
