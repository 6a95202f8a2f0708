package unnamed;

// The community screens' ComposableSingletons: constant composables (dialog titles, an empty confirm slot), a spacer and a text button.
public final class ComposableSingletons {
    public static final Function2 productPickerTitle = new NodeContent(null, "\u8bf7\u9009\u62e9\u4ea7\u54c1");
    public static final Function2 reportDialogTitle = new NodeContent(null, "\u4e3e\u62a5\u5185\u5bb9");
    /** The product dialog confirms by picking a product, so its confirm slot shows nothing. */
    public static final Function2 productPickerConfirm = (composer, changed) -> Unit.INSTANCE;

    /** Spacer: an empty node holding its modifier. */
    public static void spacer(Composer composer, Modifier modifier) {
        composer.emit(modifier);
        composer.endNode();
    }

    /** A text button: a clickable node with its label. */
    public static void textButton(Composer composer, String label, Object onClick) {
        LayoutNode node = composer.emit(null);
        node.text = label;
        node.onClick = onClick;
        composer.endNode();
    }
}
