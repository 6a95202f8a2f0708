package unnamed;

// Stands in for material3's tooltip/popup state: whether it shows, and hiding it.
public class PopupState {
    private final StateCell<Boolean> visible = new StateCell<>(false);

    public boolean isVisible() {
        return visible.getValue();
    }

    public void setVisible(boolean value) {
        visible.setValue(value);
    }
}
