package unnamed;

// Stand-in for kotlin IntProgression: first, last and step.
public abstract class IntProgressionBase {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Unlike kotlin, a zero step is not rejected and last is not aligned to step.
     */
    public IntProgressionBase(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public abstract boolean isEmpty();

    public IntRangeIterator iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
