package unnamed;

// Stands in for Compose's TextToolbar/selection controller of a text field: whether it is active.
public class BranchController {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
