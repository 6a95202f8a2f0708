package unnamed;

// Stands in for Compose's ComposeNode helpers (Updater.set under this name); Column is the app's own (its privacy consent).
public final class ComposeNodeKt {
    public static void set(Object setter, vw0 composer, Object value) {
        ((Composer) composer).set(setter, value);
    }

    public static void update(Object setter, vw0 composer, Object value) {
        ((Composer) composer).set(setter, value);
    }

    public static void done(vw0 composer) {
    }

    public static void commitKeyHash(vw0 composer) {
    }

    public static void Column(Action accept, Action decline, vw0 composer, int changed) {
        PrivacyConsent.screen(accept, decline, composer);
    }

    /** LazyColumn under this name. */
    public static void lazyList(Object modifier, Object state, Object padding, Object arrangement, Object alignment, Object fling, boolean userScroll, Object overscroll, kotlin.jvm.functions.Function1 content, vw0 composer, int changed, int defaults) {
        ComposeUtils.lazyColumn(modifier, state, padding, arrangement, alignment, fling, userScroll, overscroll, content, (Composer) composer, changed, defaults);
    }
}
