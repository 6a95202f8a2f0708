/*
 * Draws four outlined text fields one after another, pairing each state holder with the label at
 * the same index. Each edit writes the new text back into that holder, so the next recomposition
 * shows it.
 */
package unnamed;

/** The contact and address section of a form: one text field per part, each writing its state. */
public final class AddressSectionLambda implements Function2 {
    private static final String[] LABELS = {"\u8054\u7cfb\u4eba", "\u624b\u673a\u53f7", "\u6240\u5728\u5730\u533a", "\u8be6\u7ec6\u5730\u5740"};
    private final ValueHolder[] fields;

    public AddressSectionLambda(ValueHolder contact, ValueHolder phone, ValueHolder region, ValueHolder address, int kind) {
        // The array order must match LABELS: index i selects both the holder and its label.
        this.fields = new ValueHolder[] {contact, phone, region, address};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (int i = 0; i < fields.length; i++) {
            // A fresh local on each pass, so each anonymous callback captures its own holder
            // rather than a shared one.
            ValueHolder field = fields[i];
            TextFields.outlinedField((String) field.getValue(), new Feature() {
                @Override
                public Object invoke(Object text) {
                    field.setValue(text);
                    return Unit.INSTANCE;
                }
            }, null, false, null, new NodeContent(null, LABELS[i]), null, null, false, null, null, null, true, 1, 1, null, null, (Composer) composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
