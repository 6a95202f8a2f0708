package unnamed;

/** The positioned block of a measured box, which writes what it measured into the state. */
public final class MutableStateCapture implements pv0 {
    public final lq1 state;

    public MutableStateCapture(lq1 state, int i) {
        this.state = state;
    }
}
