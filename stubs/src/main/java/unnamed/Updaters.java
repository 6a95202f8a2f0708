package unnamed;

// Stands in for Compose's Updater.set under another holder.
public final class Updaters {
    public static void set(Object setter, vw0 composer, Object value) {
        ((Composer) composer).set(setter, value);
    }
}
