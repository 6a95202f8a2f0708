package unnamed;

// Stands in for a button's content padding (PaddingValues): horizontal and vertical.
public final class ButtonPadding {
    public final float horizontal;
    public final float vertical;

    public ButtonPadding(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
