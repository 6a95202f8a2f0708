package unnamed;

// Stands in for a text layout's shared inputs and result, filled by a callback before each comparison.
public class LayoutState {
    public TextRequest request;
    public LayoutResult result;
    public boolean visible;
    public float fontScale;
    public Object layoutDirection;
    public int layoutWidth;

    /** What a text layout is asked for: it resolves to a result for a width, font scale and direction. */
    public interface TextRequest {
        LayoutResult resolve(int width, float fontScale, Object layoutDirection);
    }
}
