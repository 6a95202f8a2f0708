package unnamed;

// Stands in for Compose's CoreTextFieldSemanticsModifierNode: what the field's semantics are made from.
public final class TextFieldSemanticsNode extends UiNode {
    public TransformedContent transformedText;
    public Text value;
    public FieldState state;
    public boolean enabled;
    public boolean isPassword;
    public OffsetMap offsetMapping;
    public FieldSelectionManager manager;
    public InputOptions imeOptions;
    public Listener focusRequester;
}
