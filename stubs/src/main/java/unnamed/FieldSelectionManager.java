package unnamed;

// Stands in for Compose's TextFieldSelectionManager as the semantics node holds it: told when its state changes.
public class FieldSelectionManager {
    public Action onStateChanged;
}
