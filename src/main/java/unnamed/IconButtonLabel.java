/*
 * Draws a button label as plain text. It can be called with or without a scope argument, and both
 * paths draw the same text.
 */
package unnamed;

/** An outlined ActionButton's label (danger only colours it). */
public final class IconButtonLabel implements TriFunction, Function2 {
    final String label;

    /**
     * kind and danger are not kept; only the label reaches the text.
     */
    public IconButtonLabel(int kind, String label, boolean danger) {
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
