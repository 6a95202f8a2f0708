package unnamed;

// Stand-in for a Compose slot base class built with a start index.
public abstract class SlotBase {
    public final int start;

    public SlotBase(int start) {
        this.start = start;
    }
}
