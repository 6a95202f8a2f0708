package unnamed;

// Stand-in for a mixed holder: kotlinx.coroutines systemProp.
public final class StringUtilKt {
    /** foundation Box: a node holding the content. */
    public static void box(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.emit(modifier);
        Composer.call(content, composer, 0);
        composer.endNode();
    }

    private StringUtilKt() {
    }

    // The last argument is the default-argument mask of the original call.
    public static int systemProp(String name, int defaultValue, int mask) {
        return Integer.getInteger(name, defaultValue);
    }

    /**
     * The root app composable, AppRoot.render. It is looked up by name because AppRoot joins the
     * build only together with the screens it shows; once they all compile this can call it directly.
     */
    public static void observe(AccountViewModel viewModel, boolean flag, Action onWithdraw, Canvas2 composer, int changed) {
        try {
            Class.forName("unnamed.AppRoot").getMethod("render", AccountViewModel.class, boolean.class, Action.class, Composer.class, int.class)
                    .invoke(null, viewModel, flag, onWithdraw, composer, changed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
