package unnamed;

// Stands in for material OutlinedTextField: a node holding the value, whose change handler takes the new text; its label shown before it.
public final class TextFields {
    public static void outlinedField(String value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leading,
            boolean isError, Object transformation, Object keyboard, Object actions, boolean singleLine, int maxLines, int minLines, Object interaction, Object shape, vw0 composer, int changed, int changed1, int defaults) {
        // Only the value, the change handler and the modifier reach the node; readOnly,
        // placeholder, isError, singleLine and the rest go unused, unlike material's field.
        BoxLayout.content(label, composer);
        LayoutNode node = ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.value = value;
        node.onValueChange = onValueChange;
        ((Composer) composer).endNode();
    }

    public static void outlined(String value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leading,
            boolean isError, Object transformation, Object keyboard, Object actions, boolean singleLine, int maxLines, int minLines, Object interaction, Object shape, vw0 composer, int changed, int changed1, int defaults) {
        outlinedField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leading, isError, transformation, keyboard, actions, singleLine, maxLines, minLines, interaction, shape, composer, changed, changed1, defaults);
    }
}
