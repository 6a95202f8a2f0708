package unnamed;

// Stands in for Compose's FocusOwnerImpl: moving focus by direction (3 left, 4 right, 5 up, 6 down); no focus tree here.
public class FocusController implements FocusOwner {
    public int lastDirection;

    public boolean moveFocus(int direction, boolean force) {
        lastDirection = direction;
        return false;
    }
}
