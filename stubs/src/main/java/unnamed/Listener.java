package unnamed;

// Stands in for Compose's FocusRequester (no members are called).
public class Listener {
    /** requestFocus's change notice: nothing holds focus here. */
    public static void notifyChanged(Listener listener) {
    }
}
