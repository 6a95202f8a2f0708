package unnamed;

// Stands in for Compose's FocusRequester (no members are called); FocusRequester and ListenerHolder are its other names.
public class Listener implements FocusRequester {
    /** requestFocus's change notice: nothing holds focus here. */
    public static void notifyChanged(Listener listener) {
    }
}
