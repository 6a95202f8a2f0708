package unnamed;

import android.content.Context;

// Stands in for an obfuscated helper holder; here only ContextCompat.checkSelfPermission.
public class ComposeUtils {
    /** material TextField: a node holding the value, whose change handler takes the new text; the label shown before it. */
    public static void textField(String value, Feature onValueChange, Object modifier, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leading, Object trailing, boolean singleLine, int maxLines, int minLines, Object keyboard, Object colors, Composer composer, int changed) {
        Composer.call(label, composer, 0);
        LayoutNode node = composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.value = value;
        node.onValueChange = onValueChange;
        composer.endNode();
    }

    /** LazyColumn (and LazyRow): a node holding every item the content adds to its scope; nothing is lazy here. */
    public static void lazyColumn(Object modifier, Object state, Object padding, Object arrangement, Object alignment, Object fling, boolean userScroll, Object overscroll, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        scope.compose(composer);
        composer.endNode();
    }

    public static final NodeContent confirmActionContent = new NodeContent(null, "\u786e\u8ba4");
    public static final NodeContent replyActionContent = new NodeContent(null, "\u56de\u590d");

    public static final NodeContent closeIcon = new NodeContent("Default.Close", null);
    public static final NodeContent backIcon = new NodeContent("AutoMirrored.ArrowBack", null);
    public static final NodeContent addIcon = new NodeContent("Default.Add", null);
    public static final NodeContent editIcon = new NodeContent("Default.Edit", null);
    public static final NodeContent deleteIcon = new NodeContent("Default.Delete", null);

    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    // Flow.collect: the stand-in flows hold no values, so there is nothing to hand on.
    public static Object collect(ContentSlot2 flow, GateCollector collector) {
        return Unit.INSTANCE;
    }

    // Updater.set under its several names: hands value to the current node through setter when it changed.
    public static void set(Object setter, UiComposer composer, Object value) {
        ((Composer) composer).set(setter, value);
    }

    public static void update(Object setter, UiComposer composer, Object value) {
        set(setter, composer, value);
    }

    public static void applyUpdate(Object setter, UiComposer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setValue(Object setter, UiComposer composer, Object value) {
        set(setter, composer, value);
    }

    public static void setNodeProperty(Object setter, UiComposer composer, Object value) {
        set(setter, composer, value);
    }

    // Updater.reconcile(ApplyOnDeactivatedNodeAssertion) under its several names: nothing to check in the stand-in.

    public static void finishNodeSetup(UiComposer composer) {
    }

    public static void end(UiComposer composer) {
    }

    public static void initNode(UiComposer composer) {
    }

    public static void reconcile(UiComposer composer) {
    }

    public static void updateCompositeKey(UiComposer composer) {
    }

    public static void applyHash(UiComposer composer) {
    }

    public static void finishKeyHash(UiComposer composer) {
    }

    public static void finishNode(UiComposer composer) {
    }

    public static void commit(UiComposer composer) {
    }

    public static void applyNodeUpdates(UiComposer composer) {
    }

    public static void applyPending(UiComposer composer) {
    }

    public static void checkReuse(UiComposer composer) {
    }

    public static void commitUpdates(UiComposer composer) {
    }

    public static void endSetters(UiComposer composer) {
    }

    public static void finishSetup(UiComposer composer) {
    }

    public static void syncKeyHash(UiComposer composer) {
    }

    public static void applyKeyHash(UiComposer composer) {
    }

    public static void applyNode(UiComposer composer) {
    }

    public static void commitHash(UiComposer composer) {
    }

    public static void updateNode(UiComposer composer) {
    }

    public static void requestPermissions(android.app.Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** A colour state list resource, or null when it can't be loaded. */
    public static android.content.res.ColorStateList loadColorStateList(Context context, int id) {
        try {
            return context.getColorStateList(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
