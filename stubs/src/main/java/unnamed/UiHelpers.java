package unnamed;

// Stands in for kotlin's array helpers (indexOf, copyInto) filed under this name, and the app's own screen title composable (screenTitle).
public final class UiHelpers {
    /** A screen's title; with an action, a back button before it runs the action. */
    public static void screenTitle(String title, boolean large, Modifier modifier, Action onBack, Composer composer, int changed, int defaults) {
        if (onBack != null) {
            LayoutNode back = composer.emit(null);
            back.image = "AutoMirrored.ArrowBack";
            back.onClick = onBack;
            composer.endNode();
        }
        ResponseCloser.text(title, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    public static int indexOf(Object[] array, Object item) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], item)) {
                return i;
            }
        }
        return -1;
    }

    /** copyInto: src[start, end) to dst from dstOffset. */
    public static void copyRange(Object[] src, Object[] dst, int dstOffset, int start, int end) {
        System.arraycopy(src, start, dst, dstOffset, end - start);
    }

    public static void copyBytes(int dstOffset, int start, int end, byte[] src, byte[] dst) {
        System.arraycopy(src, start, dst, dstOffset, end - start);
    }

    /** viewModelScope. */
    public static CoroutineScope getViewModelScope(AccountViewModel viewModel) {
        return viewModel.viewModelScope;
    }

    /** Material Text (ResponseCloser.Text under this holder's name). */
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, vw0 composer, int changed, int changed1, int defaults) {
        ResponseCloser.Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
