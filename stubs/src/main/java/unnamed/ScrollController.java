package unnamed;

// Stands in for a text field's scroller: applyDelta moves its offset and answers the delta consumed.
public class ScrollController {
    public float offset;

    public Object applyDelta(float delta) {
        offset += delta;
        return delta;
    }
}
