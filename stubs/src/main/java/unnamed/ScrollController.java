package unnamed;

// Stands in for a text field's scroller: applyDelta moves its offset and answers the delta consumed.
public class ScrollController {
    public float offset;

    public Object applyDelta(float delta) {
        offset += delta;
        return delta;
    }
    public boolean reverseDirection;
    /** The fling behaviour: (scope, velocity, continuation) to the velocity left; a fling settles at once here. */
    public ThreeArgFunction flingHandler = (scope, velocity, continuation) -> 0f;
}
