package unnamed;

/** Stands in for Compose's ScrollingLogic: turns offsets into deltas along one axis of a scrollable state. */
public class ScrollDelegate {
    /** The scrollable state: whether it scrolls now and how it takes a delta. */
    public static class State {
        public boolean isScrolling;

        public float dispatchDelta(float delta) {
            return delta;
        }
    }

    public final State state = new State();
    public boolean isFlingDisabled;
    public boolean vertical = true;
    public boolean reverse;

    public float reverseIfNeeded(float value) {
        return reverse ? -value : value;
    }

    public float toAxisValue(Offset offset) {
        return vertical ? offset.top : offset.left;
    }

    public Offset toOffset(float value) {
        return new Offset(vertical ? Offset.pack(0f, value) : Offset.pack(value, 0f));
    }

    public Velocity fling(Velocity available) {
        return new Velocity(0L);
    }
}
