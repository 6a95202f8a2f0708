package unnamed;

// Stands in for Compose's Updater.set under another holder.
public final class Updaters {
    public static void set(Object setter, vw0 composer, Object value) {
        ((Composer) composer).set(setter, value);
    }

    /** LazyColumn under this holder. */
    public static void lazyColumn(Object modifier, Object state, Object padding, Object arrangement, Object alignment, Object fling, boolean userScroll, Object overscroll,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        ComposeUtils.lazyColumn(modifier, state, padding, arrangement, alignment, fling, userScroll, overscroll, content, composer, changed, defaults);
    }
}
