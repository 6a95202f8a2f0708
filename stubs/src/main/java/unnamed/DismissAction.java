package unnamed;

// Stands in for a dialog's dismiss callback.
public interface DismissAction extends Action {
}
