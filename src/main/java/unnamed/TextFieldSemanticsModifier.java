/*
 * Carries the inputs of a text field's semantics and moves them onto a TextFieldSemanticsNode.
 * createNode copies all nine inputs into a new node, and update copies them into an existing one.
 * Each path also points the selection manager's onStateChanged at an action bound to that node.
 * update invalidates the node's semantics when certain inputs change, and equals and hashCode
 * cover all nine fields. Read-only is fixed at false throughout.
 */
package unnamed;

public final class TextFieldSemanticsModifier extends UiElement {
    public final TransformedContent transformedText;
    public final Text value;
    public final FieldState state;
    public final boolean enabled;
    public final boolean isPassword;
    public final OffsetMap offsetMapping;
    public final FieldSelectionManager manager;
    public final InputOptions imeOptions;
    public final Listener focusRequester;

    public TextFieldSemanticsModifier(TransformedContent transformedText, Text value, FieldState state, boolean enabled, boolean isPassword, OffsetMap offsetMapping, FieldSelectionManager manager, InputOptions imeOptions, Listener focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final UiNode createNode() {
        TextFieldSemanticsNode node = new TextFieldSemanticsNode();
        node.transformedText = this.transformedText;
        node.value = this.value;
        node.state = this.state;
        node.enabled = this.enabled;
        node.isPassword = this.isPassword;
        node.offsetMapping = this.offsetMapping;
        node.manager = this.manager;
        node.imeOptions = this.imeOptions;
        node.focusRequester = this.focusRequester;
        // The manager gets an action of kind 4 bound to the new node; update installs kind 0 only
        // when the manager instance changes.
        node.manager.onStateChanged = new SemanticsNodeAction(node, 4);
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldSemanticsModifier)) {
            return false;
        }
        TextFieldSemanticsModifier element = (TextFieldSemanticsModifier) other;
        // state and manager are compared by identity and the rest by value; transformedText and
        // offsetMapping are dereferenced directly, so a null there throws.
        return this.transformedText.equals(element.transformedText) && Equality.areEqual(this.value, element.value) && this.state == element.state && this.enabled == element.enabled && this.isPassword == element.isPassword && this.offsetMapping.equals(element.offsetMapping) && this.manager == element.manager && Equality.areEqual(this.imeOptions, element.imeOptions) && Equality.areEqual(this.focusRequester, element.focusRequester);
    }

    @Override
    public final void update(UiNode node) {
        TextFieldSemanticsNode textFieldSemantics = (TextFieldSemanticsNode) node;
        // Old values are captured before the fields are overwritten, because the change test below
        // compares old against new.
        boolean prevEnabled = textFieldSemantics.enabled;
        boolean prevReadOnly = false;
        boolean prevIsPassword = textFieldSemantics.isPassword;
        InputOptions prevImeOptions = textFieldSemantics.imeOptions;
        FieldSelectionManager prevManager = textFieldSemantics.manager;
        textFieldSemantics.transformedText = this.transformedText;
        textFieldSemantics.value = this.value;
        textFieldSemantics.state = this.state;
        textFieldSemantics.enabled = this.enabled;
        textFieldSemantics.isPassword = this.isPassword;
        textFieldSemantics.offsetMapping = this.offsetMapping;
        textFieldSemantics.manager = this.manager;
        textFieldSemantics.imeOptions = this.imeOptions;
        textFieldSemantics.focusRequester = this.focusRequester;
        boolean enabled = this.enabled;
        // Semantics are invalidated when enabled, imeOptions or isPassword differ, or whenever the
        // new value has a non-collapsed selection, even if no other input changed.
        if (enabled != prevEnabled || prevReadOnly != prevReadOnly || !Equality.areEqual(this.imeOptions, prevImeOptions) || this.isPassword != prevIsPassword || !Offsets.isCollapsed(textFieldSemantics.value.selection)) {
            ResponseCloser.invalidateSemantics(textFieldSemantics);
        }
        // Rewires the callback only for a different manager instance, so an unchanged manager
        // keeps its kind-4 action from createNode.
        if (this.manager != prevManager) {
            this.manager.onStateChanged = new SemanticsNodeAction(textFieldSemantics, 0);
        }
    }

    @Override
    public final int hashCode() {
        // Chains each field's hash with multiplier 31 in declaration order, mixing in a constant
        // false for the read-only slot between state and enabled.
        return this.focusRequester.hashCode() + ((this.imeOptions.hashCode() + (((this.manager.hashCode() + ((this.offsetMapping.hashCode() + (CmdValuesFactory.mixBoolean(CmdValuesFactory.mixBoolean(CmdValuesFactory.mixBoolean((this.state.hashCode() + ((this.value.hashCode() + (this.transformedText.hashCode() * 31)) * 31)) * 31, 31, false), 31, this.enabled), 31, this.isPassword)) * 31)) * 31)) * 31)));
    }

    @Override
    public final String toString() {
        // Always reports readOnly=false, in the same field order as hashCode.
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ')';
    }
}
