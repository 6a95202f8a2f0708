package unnamed;

/** The graphics-layer block of a tab indicator, reading the state it moves with. */
public final class StateCapture implements pv0 {
    public final sp2 state;

    public StateCapture(sp2 state, int i) {
        this.state = state;
    }
}
