package unnamed;

/** Stands in for a mixed holder of Compose helpers (coroutine-context element helpers among them). */
public final class IconFactory {
    public static d31 emailIcon() {
        return j21.EMAIL;
    }

    /**
     * Unlike kotlin's Element.minusKey, which gives EmptyCoroutineContext when the key matches,
     * this stub gives null.
     */
    public static ContextElement removeKey(CoroutineElement element, CoroutineKey key) {
        return element.getKey() == key ? null : element;
    }

    public static ContextElement2 getElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey() == key ? element : null;
    }

    /**
     * Unlike kotlin's CoroutineContext.plus, which merges both contexts, this stub drops element
     * whenever other is not null.
     */
    public static ContextElement2 plusElement(CoroutineElement element, ContextElement2 other) {
        return other == null ? element : other;
    }

    public static long packRange(int start, int end) {
        return RangePacking.pack(start, end);
    }

    /** An IntOffset (two ints) as an Offset (two floats). */
    public static long toOffset(long intOffset) {
        return Offset.pack((int) (intOffset >> 32), (int) intOffset);
    }

    /** material IconButton / TextButton: a clickable node showing content. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object interaction, Object content, vw0 composer, int changed, int defaults) {
        // Unlike material's IconButton, nothing is drawn: shape, colors and the interaction source
        // are ignored, and the node keeps only the click handler and enabled flag.
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.onClick = onClick;
        node.enabled = enabled || (defaults & 4) != 0;
        SlotScope.call(content, c);
        c.endNode();
    }

    // material Button under the names other screens call it by: a clickable node showing its content.
    public static void button(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object interaction, Object content, vw0 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, shape, colors, interaction, content, composer, changed, defaults);
    }

    public static void button(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, vw0 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    public static void card(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, vw0 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    public static void createIcon(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object content, vw0 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    public static void createIconSelected(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, Object content, vw0 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    /** A pane: a node holding the content (the holder, when it is a composable block). */
    public static void layout(Action onBack, Modifier modifier, ContentState state, ContentHolder content, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        c.emit(modifier);
        SlotScope.call(content instanceof kotlin.Function ? content : null, c);
        c.endNode();
    }

    public static void drawActionItem(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, vw0 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    public static void drawActionRow(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object padding, Object content, vw0 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    /**
     * Unlike material's Icons.Filled.Add, this vector has no paths.
     */
    public static ImageVector addIcon() {
        return new ImageVector("Filled.Add", new java.util.ArrayList<>());
    }

    public static ImageVector libraryIcon() {
        return new ImageVector("Filled.PhotoLibrary", new java.util.ArrayList<>());
    }

    /** TextRange(start, end), packed. */
    public static long textRange(int start, int end) {
        return packRange(start, end);
    }

    public static void iconRow(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, Object content, vw0 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }
}
