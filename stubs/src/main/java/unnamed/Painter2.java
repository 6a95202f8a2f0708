package unnamed;

// Stand-in for a mixed holder: kotlin AbstractList index checks, viewModelScope, ViewTreeViewModelStoreOwner.get, material Card and Button; as a value, a row MeasurePolicy. label and renderJson are the app's own.
public final class Painter2 extends RowPolicy {
    /** A full-width material Button showing text. */
    public static void actionButton(String text, boolean enabled, Modifier modifier, Action onClick, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier);
        node.text = text;
        node.enabled = enabled;
        node.onClick = onClick;
        c.endNode();
    }

    /** Material Card: a node (clickable when onClick is given) holding its content. */
    public static void card(Object modifier, Action onClick, float elevation, Object content, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.onClick = onClick;
        SlotScope.call(content, c);
        c.endNode();
    }

    /** As a row's measure policy (the type some screens give it). */
    public Painter2(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }

    /** viewModelScope. */
    public static CoroutineScope scopeOf(AccountViewModel viewModel) {
        return viewModel.viewModelScope;
    }

    public static CoroutineScope scope(AccountViewModel viewModel) {
        return viewModel.viewModelScope;
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** The view model store owner set on view or its nearest parent (tag owner), else null. */
    public static StoreOwner findOwner(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(OWNER_TAG);
            if (owner instanceof StoreOwner) {
                return (StoreOwner) owner;
            }
        }
        return null;
    }

    /** The view tag key the owner is set under (androidx's view_tree_view_model_store_owner). */
    public static final int OWNER_TAG = 0x7f0b0001;

    /** The app's small upper-case section label. */
    public static void label(String text, long color, vw0 composer, int changed, int defaults) {
        CommonWidgets.sectionLabel(text, color, composer, changed, defaults);
    }

    public static void button(String text, boolean enabled, Modifier modifier, Action onClick, Object composer, int changed, int defaults) {
        actionButton(text, enabled, modifier, onClick, composer, changed, defaults);
    }

    /** A JSON item: a node showing its fields as text; the three colours are not drawn here. */
    public static void renderJson(org.json.JSONObject json, Modifier modifier, long first, long second, long third, Canvas2 composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.emit(modifier).text = json.toString();
        c.endNode();
    }
}
