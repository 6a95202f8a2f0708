package unnamed;

// Stands in for the size of a colour swatch: its height and vertical padding in dp.
public final class SwatchDimens {
    public static final float HEIGHT = 36.0f;
    public static final float PADDING = 4.0f;
}
