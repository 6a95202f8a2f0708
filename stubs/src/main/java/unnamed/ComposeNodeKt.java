package unnamed;

// Stands in for Compose's ComposeNode helpers (Updater.set under this name); Column here is the app's privacy consent.
public final class ComposeNodeKt {
    private ComposeNodeKt() {
    }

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
}
