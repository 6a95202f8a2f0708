package unnamed;

// Stands in for the text field's Modifier source of a selection branch (no members are called).
public class ModifierSource {
}
