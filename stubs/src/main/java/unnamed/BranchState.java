package unnamed;

// Stands in for Compose's text-field selection state: which handle (PointerType) shows and its controller.
public class BranchState {
    public PointerType pointerType = PointerType.None;
    public BranchController controller;

    public PointerType getPointerType() {
        return pointerType;
    }

    public BranchController getController() {
        return controller;
    }
}
