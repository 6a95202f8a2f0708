// Stands in for Compose's LegacyTextFieldState as the text-input bodies read it.
package unnamed;

public class LegacyFieldState {
    /** The platform input session while one runs. */
    public Object inputSession;
    public final Delegate textDelegate = new Delegate();

    /** Compose's TextDelegate: what the field's text is laid out with. */
    public static class Delegate {
        public Object style;
        public Object density;
        public Object fontFamilyResolver;
    }
}
