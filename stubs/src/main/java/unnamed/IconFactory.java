package unnamed;

/** Stands in for a mixed holder of Compose helpers (coroutine-context element helpers among them). */
public final class IconFactory {
    public static d31 emailIcon() {
        return j21.EMAIL;
    }

    public static ContextElement removeKey(CoroutineElement element, CoroutineKey key) {
        return element.getKey() == key ? null : element;
    }

    public static ContextElement2 getElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey() == key ? element : null;
    }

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
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.onClick = onClick;
        node.enabled = enabled || (defaults & 4) != 0;
        SlotScope.call(content, c);
        c.endNode();
    }

    public static void iconRow(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, Object content, vw0 composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults);
    }

    /** Icons.Outlined.LibraryBooks, the product library's. */
    public static d31 libraryIcon() {
        return new d31("Outlined.LibraryBooks", new java.util.ArrayList<>());
    }
}
