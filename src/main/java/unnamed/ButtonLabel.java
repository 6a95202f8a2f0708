/*
 * Emits the label text through OrderUi.text. The three-argument form drops the scope and calls the
 * two-argument form, so both slot shapes render the same.
 */
package unnamed;

/** A filled ActionButton's label. */
public final class ButtonLabel implements TriFunction, Function2 {
    final String label;

    public ButtonLabel(String label, int kind) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OrderUi.text((Composer) composer, label);
        return Unit.INSTANCE;
    }
}
