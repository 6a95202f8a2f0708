package unnamed;

// Stands in for Compose's LegacyTextFieldState as the semantics node holds it (no members are called).
public class FieldState {
}
