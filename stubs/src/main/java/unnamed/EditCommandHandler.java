package unnamed;

// Stands in for a text field's onEditCommand callback (a list of edit commands).
public interface EditCommandHandler extends Feature {
}
