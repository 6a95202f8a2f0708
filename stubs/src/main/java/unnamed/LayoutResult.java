package unnamed;

// Stand-in for a Compose node that reports its layout bounds; infoRow (the device card's row) is the app's own.
public abstract class LayoutResult extends ModifierNode {
    public abstract Bounds getBounds();

    public int getWidth() {
        return getBounds().right - getBounds().left;
    }

    public int getHeight() {
        return getBounds().bottom - getBounds().top;
    }

    public java.util.Map getAlignmentLines() {
        return java.util.Collections.emptyMap();
    }

    /** The device card's row: a label and its value. */
    public static void infoRow(String label, String value, Object composer, int changed) {
        Composer c = (Composer) composer;
        c.emit(null);
        ResponseCloser.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        ResponseCloser.text(value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        c.endNode();
    }

    private static ImageVector checkIcon;

    /** The shop highlights' check icon (material's CheckCircle), built on first use. */
    public static ImageVector build() {
        if (checkIcon == null) {
            checkIcon = new ImageVector("Filled.CheckCircle", java.util.Collections.emptyList());
        }
        return checkIcon;
    }

    public static void setFlag(ReviewItem state, boolean value) {
        state.setValue(value);
    }

    // Children are not placed on a screen here.
    public void placeChildren() {
    }
}
