package unnamed;

// Stands in for Compose's ImeOptions.
public class EditorOptions {
    public static final EditorOptions DEFAULT = new EditorOptions();
}
