package unnamed;

// Stands in for Compose's KeyboardOptions: the keyboard type and IME action by their codes.
public final class TextFieldStyle {
    public final int keyboardType;
    public final int imeAction;

    public TextFieldStyle(int keyboardType, int imeAction) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
