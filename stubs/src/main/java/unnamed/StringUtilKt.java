package unnamed;

// Stand-in for a mixed holder: kotlinx.coroutines systemProp and Compose's box, sheet, dialog and icon button; observe is the app's own (its root composable, AppRoot).
public final class StringUtilKt {
    /** foundation Box: a node holding the content. */
    public static void box(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.emit(modifier);
        Composer.call(content, composer, 0);
        composer.endNode();
    }

    public static void renderBox(Modifier modifier, Function2 content, Composer composer, int changed) {
        box(modifier, content, composer, changed);
    }

    /** An image from a content URI: a node showing it by its URI. */
    public static void uriImage(android.net.Uri uri, String description, Object modifier, Composer composer) {
        LayoutNode node = composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.image = String.valueOf(uri);
        node.props.put("contentDescription", description);
        composer.endNode();
    }

    /** currentCompositeKeyHash. */
    public static int compositeKey(vw0 composer) {
        return Long.hashCode(composer.T);
    }

    /** ModalBottomSheet and Dialog: a node holding the content, over the screen until dismissed. */
    public static void sheet(Action onDismiss, Object modifier, boolean skipPartial, Object state, Object shape, Object content, vw0 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.props.put("onDismiss", onDismiss);
        SlotScope.call(content, c);
        c.endNode();
    }

    public static void dialog(Action onDismiss, Object properties, Object content, vw0 composer, int changed) {
        sheet(onDismiss, null, false, null, null, content, composer, changed, 0);
    }

    public static void iconButton(Action onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content, vw0 composer, int changed, int defaults) {
        IconFactory.iconButton(onClick, modifier, enabled, null, colors, interaction, content, composer, changed, defaults);
    }

    // The last argument is the default-argument mask of the original call.
    public static int systemProp(String name, int defaultValue, int mask) {
        return Integer.getInteger(name, defaultValue);
    }

    /** The root app composable. */
    public static void observe(AccountViewModel viewModel, boolean flag, Action onWithdraw, Canvas2 composer, int changed) {
        AppRoot.render(viewModel, flag, onWithdraw, (Composer) composer, changed);
    }
}
