package unnamed;

// Stands in for material's OutlinedTextField under another holder: the label shown, then a field holding the value whose change handler takes the new text.
public final class InputField {
    /**
     * Leading and trailing icons are never called, unlike material's OutlinedTextField, which
     * draws them; readOnly, isError and the line limits are ignored here.
     */
    public static void textField(String value, Object onValueChange, Object modifier, boolean readOnly, Object textStyle, Object label, Object leading, Object placeholder, boolean isError, Object trailing, Object keyboard, Object actions, boolean singleLine, int maxLines, int minLines, Object interaction, Object colors, vw0 composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        SlotScope.call(label, c);
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.value = value;
        node.onValueChange = onValueChange;
        if (value == null || value.isEmpty()) {
            SlotScope.call(placeholder, c);
        }
        c.endNode();
    }

    public static void show(String value, Object onValueChange, Object modifier, boolean readOnly, Object textStyle, Object label, Object leading, Object placeholder, boolean isError, Object trailing, Object keyboard, Object actions, boolean singleLine, int maxLines, int minLines, Object interaction, Object colors, vw0 composer, int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, readOnly, textStyle, label, leading, placeholder, isError, trailing, keyboard, actions, singleLine, maxLines, minLines, interaction, colors, composer, changed, changed1, defaults);
    }
}
