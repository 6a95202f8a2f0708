package unnamed;

// Stands in for material3's TextField: an editable node showing the value's text; typing hands a new value (cursor at the end) to onValueChange.
public final class TextFieldKt {
    /** BasicTextField on a String: an editable node; typing hands the new text to onValueChange. */
    public static void basicTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        LayoutNode node = composer.emit(modifier);
        node.value = value;
        node.onValueChange = readOnly ? null : onValueChange;
        composer.endNode();
    }

    public static void TextField(TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, int maxLines, int minLines, Object keyboardOptions, Object colors,
            Composer composer, int changed) {
        LayoutNode node = composer.emit(modifier);
        node.value = value.annotatedString.text;
        node.onValueChange = (kotlin.jvm.functions.Function1<Object, Object>) text -> {
            long end = String.valueOf(text).length();
            return onValueChange.invoke(new Text(String.valueOf(text), end << 32 | end, 0));
        };
        for (Object slot : new Object[]{label, placeholder}) {
            if (slot != null) {
                Composer.call(slot, composer, 0);
            }
        }
        composer.endNode();
    }
}
