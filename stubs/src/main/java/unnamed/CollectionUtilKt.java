package unnamed;

import java.util.Arrays;
import java.util.List;

// Stand-in for kotlin Intrinsics and collection helpers under a renamed holder, and material icons; applyFeatures, the field labels
// and the button contents (BUTTON_CONTENT, stopButtonContent) are the app's own.
public final class CollectionUtilKt {
    public static final NodeContent doneIcon = new NodeContent("Default.Done", null);
    public static final NodeContent helpIcon = new NodeContent("AutoMirrored.Help", null);
    public static final NodeContent infoIcon = new NodeContent("Default.Info", null);
    public static final NodeContent menuIcon = new NodeContent("Default.Menu", null);
    public static final NodeContent moreIcon = new NodeContent("Default.MoreVert", null);
    public static final NodeContent refreshIcon = new NodeContent("Default.Refresh", null);
    public static final NodeContent searchIcon = new NodeContent("Default.Search", null);
    public static final NodeContent settingsIcon = new NodeContent("Default.Settings", null);
    public static final NodeContent shareIcon = new NodeContent("Default.Share", null);
    public static final NodeContent nameFieldLabel = new NodeContent(null, "Name");
    public static final NodeContent aliasFieldLabel = new NodeContent(null, "Alias");
    /** The divider colour. */
    public static final long LINE_COLOR = Colors.argb(0xFFE5E7EBL);

    /** Registers the pattern translators of the string tables. */
    public static void applyFeatures(Feature[] translators) {
        java.util.Collections.addAll(StringTableRegistry.PATTERNS, translators);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void throwUninitializedProperty(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedProperty(name);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Kotlin's == on two objects. */
    public static boolean isEqualTo(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static final NodeContent deviceActionContent = new NodeContent("Default.Delete", null);
    public static final NodeContent selectionActionContent = new NodeContent("Default.Bluetooth", null);
    public static final NodeContent renameActionContent = new NodeContent("Default.Edit", null);

    public static final NodeContent ADD_CONTENT = new NodeContent("Default.Add", null);
    /** The ship-mode button's label (CalibrationContent mode 1). */
    public static final Object BUTTON_CONTENT = new PromptRenderer(7);
    public static final NodeContent stopButtonContent = new NodeContent(null, "\u505c\u6b62\u626b\u63cf");

    public static <T> List<T> listOf(T[] items) {
        return java.util.Arrays.asList(items);
    }

    public static <T> List<T> singletonListOf(T item) {
        return java.util.Collections.singletonList(item);
    }

    public static IntRange indices(java.util.Collection items) {
        return new IntRange(0, items.size() - 1, 1);
    }

    public static boolean isEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** buildList: a list to fill, then build. */
    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        // The builder comes back as it is and stays writable, whereas Kotlin's buildList makes the
        // finished list read-only, so later adds throw.
        return builder;
    }
}
