package unnamed;

import android.content.Context;

// Stands in for an obfuscated helper holder (text field, lazy list, Updater.set, icons, ContextCompat.checkSelfPermission);
// the dialog and button texts (the NodeContent and lambda constants with texts) and renderActions are the app's own.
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

    // The post card's delete and block-author dialogs: the tree's own texts (DialogContentLambda 12-14).
    public static final Object postDialogTitle = new DialogContentLambda(12, (byte) 0);
    public static final Object postDialogText = new DialogContentLambda(13, (byte) 0);
    public static final NodeContent authorDialogTitle = new NodeContent(null, "\u5c4f\u853d\u7528\u6237");
    public static final Object authorDialogText = new DialogContentLambda(14, (byte) 0);
    public static final NodeContent pickerDialogTitle = new NodeContent(null, "\u9009\u62e9\u56fe\u7247");
    public static final NodeContent pickerDialogText = new NodeContent(null, "\u4ece\u76f8\u518c\u9009\u62e9\u4e00\u5f20\u6e05\u6670\u7684\u7167\u7247\u3002");
    public static final Object accountDialogTitle = new DialogContentLambda(20, (byte) 0);
    public static final Object accountDialogText = new DialogContentLambda(26, (byte) 0);
    public static final Object exitDialogTitle = new DialogContentLambda(27, (byte) 0);
    public static final Object exitDialogText = new DialogContentLambda(28, (byte) 0);
    public static final NodeContent deleteAccountTitle = new NodeContent(null, "\u6ce8\u9500\u8d26\u53f7");
    public static final NodeContent deleteAccountText = new NodeContent(null, "\u6ce8\u9500\u540e\u8d26\u53f7\u6570\u636e\u5c06\u88ab\u6c38\u4e45\u5220\u9664\u4e14\u65e0\u6cd5\u6062\u590d\u3002");
    public static final Object FIRST_BUTTON_CONTENT = new ScreenContentLambda2(11);
    public static final Object SECOND_BUTTON_CONTENT = new ScreenContentLambda2(13);
    public static final NodeContent INPUT_LABEL = new NodeContent(null, "\u9a8c\u8bc1\u7801");
    public static final NodeContent defaultPadding = new NodeContent(null, "\u590d\u5236");
    public static final NodeContent defaultSpacing = new NodeContent(null, "\u590d\u5236");
    public static final NodeContent ICON_START = new NodeContent("AutoMirrored.ArrowBack", null);
    public static final NodeContent ICON_END = new NodeContent("AutoMirrored.ArrowForward", null);
    public static final NodeContent ICON_CONTENT = new NodeContent("Default.Close", null);

    /** FlowRow: a node holding its content's items, like a lazy list's. */
    public static void flowRow(Object modifier, Object horizontal, Object vertical, Object arrangement, Object alignment, Object maxItems, boolean wrap, Object overflow, kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        lazyColumn(modifier, null, null, arrangement, alignment, null, wrap, overflow, content, composer, changed, 0);
    }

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
    public static void set(Object setter, vw0 composer, Object value) {
        ((Composer) composer).set(setter, value);
    }

    public static void update(Object setter, vw0 composer, Object value) {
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

    public static void endNode(vw0 composer) {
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

    public static ImageVector chevronIcon() {
        return new ImageVector("AutoMirrored.KeyboardArrowRight", new java.util.ArrayList<>());
    }

    /** BoxWithConstraints: a node holding its content, a composable of its constraints scope (unbounded: nothing is measured). */
    public static void column(Object modifier, Object arrangement, boolean unused, Object content, UiComposer composer, int changed, int defaults) {
        ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        ((kotlin.jvm.functions.Function3) content).invoke(new ConstraintsScope(), composer, 0);
        ((Composer) composer).endNode();
    }

    /** A dialog's two buttons: dismiss, then confirm. */
    public static void renderActions(Action dismiss, Action confirm, Composer composer, int changed) {
        IconFactory.iconButton(dismiss, null, true, null, null, null, new NodeContent(null, "\u53d6\u6d88"), composer, 0, 0);
        IconFactory.iconButton(confirm, null, true, null, null, null, new NodeContent(null, "\u786e\u5b9a"), composer, 0, 0);
    }

    public static VectorAsset arrowIcon() {
        return new ImageVector("AutoMirrored.KeyboardArrowRight", new java.util.ArrayList<>());
    }
}
