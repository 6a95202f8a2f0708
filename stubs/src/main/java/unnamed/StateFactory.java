package unnamed;

/** Stands in for Compose's state factories (mutableStateOf and its other names). */
public class StateFactory {
    /** As an activity-result contract (an instance): which one, see ResultContracts. */
    public final int kind;

    public StateFactory() {
        this(-1);
    }

    public StateFactory(int kind) {
        this.kind = kind;
    }

    public Object parseResult(android.content.Intent intent, int resultCode) {
        return ResultContracts.parse(kind, resultCode, intent);
    }

    public static <T> StateCell<T> mutableStateOf(T value) {
        return new StateCell<>(value);
    }

    public static <T> StateCell<T> stateOf(T value) {
        return new StateCell<>(value);
    }

    public static <T> StateCell<T> of(T value) {
        return new StateCell<>(value);
    }

    public static <T> StateCell<T> create(T value) {
        return new StateCell<>(value);
    }

    public static <T> StateCell<T> createState(T value) {
        return new StateCell<>(value);
    }

    public static <T> StateCell<T> newState(T value) {
        return new StateCell<>(value);
    }

    /** A segmented choice: a node selected when chosen, taking the click, showing its label. */
    public static void Tab(Object row, boolean selected, Action onClick, Object shape, Object modifier, boolean enabled, Object colors, Object border, Object interaction, Object icon, Object label, vw0 composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.selected = selected;
        node.onClick = onClick;
        node.enabled = enabled || (defaults & 16) != 0;
        SlotScope.call(label, c);
        c.endNode();
    }

    /** A row of choices (SingleChoiceSegmentedButtonRow): a node holding the options the content adds. */
    public static void optionRow(Object modifier, float space, Object content, Composer composer, int changed) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        SlotScope.call(content, composer);
        composer.endNode();
    }

    /** A layout of a main slot and a second one: both show, in order. */
    public static void slotLayout(Function2 main, ContentSlot second, Layout2 policy, Composer composer, int changed) {
        composer.emit(null);
        main.invoke(composer, 0);
        second.invoke((Object) composer, (Object) 0);
        composer.endNode();
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int coerceIn(int value, int min, int max) {
        return clamp(value, min, max);
    }

    /** rememberUpdatedState: a remembered state that holds the latest value on each composition. */
    public static StateCell<Object> rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new StateCell<>(value);
            composer.updateRememberedValue(state);
        }
        ((StateCell<Object>) state).setValue(value);
        return (StateCell<Object>) state;
    }

    public static LazyValue lazy(Action initializer) {
        return new LazyValue(initializer);
    }

    /** The field's value as the input method's extracted text. */
    public static android.view.inputmethod.ExtractedText toExtractedText(Text value) {
        android.view.inputmethod.ExtractedText out = new android.view.inputmethod.ExtractedText();
        out.text = value.text.text;
        out.startOffset = 0;
        out.partialEndOffset = -1;
        out.partialStartOffset = -1;
        out.selectionStart = Offsets.getMin(value.selection);
        out.selectionEnd = Offsets.getMax(value.selection);
        out.flags = out.text.toString().contains("\n") ? 0 : android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE;
        return out;
    }
}
