package unnamed;

/** The plain nodes the order and account screens build their rows from: texts, buttons and fields. */
public final class OrderUi {
    private OrderUi() {
    }

    public static void text(Composer composer, String text) {
        node(composer).text = text;
        composer.endNode();
    }

    public static void button(Composer composer, String label, boolean enabled, Object onClick) {
        LayoutNode node = node(composer);
        node.text = label;
        node.enabled = enabled;
        node.onClick = onClick;
        composer.endNode();
    }

    /** A text field showing label while empty; typing writes the state. */
    public static void field(Composer composer, String label, ValueHolder state) {
        LayoutNode node = node(composer);
        node.text = label;
        node.value = String.valueOf(state.getValue());
        node.onValueChange = new StateCallback(state, 0);
        composer.endNode();
    }

    /** A row to pick: shown selected while it is the chosen one; a tap runs onPick. */
    public static void choice(Composer composer, String label, boolean selected, Object onPick) {
        LayoutNode node = node(composer);
        node.text = label;
        node.selected = selected;
        node.onClick = onPick;
        composer.endNode();
    }

    // The node at this place, cleared of what another kind of row left on it.
    private static LayoutNode node(Composer composer) {
        LayoutNode node = composer.emit(null);
        node.enabled = true;
        node.onClick = null;
        node.value = null;
        node.onValueChange = null;
        node.selected = null;
        return node;
    }

    /** A node grouping the rows content (a composable of the composer and changed bits) adds. */
    public static void group(Composer composer, Object content) {
        composer.emit(null);
        Composer.call(content, composer, 0);
        composer.endNode();
    }

    /** Clears a screen-local state: a flag to false, a text to "", anything else to null. */
    public static void reset(ValueHolder state) {
        Object value = state.getValue();
        state.setValue(value instanceof Boolean ? Boolean.FALSE : value instanceof String ? "" : null);
    }

    /** An action that closes a dialog (resets its state) and then runs next, if any. */
    public static Action closeThen(ValueHolder dialog, Object next) {
        return new Action() {
            @Override
            public Object invoke() {
                reset(dialog);
                return next == null ? Unit.INSTANCE : Composer.call(next);
            }
        };
    }
}
