package unnamed;

// Stands in for Compose's pager state base (its current page, the page offset fraction, and a page count that subclasses give).
public abstract class MeasureBase extends PagerState {
    public final int index;
    public final float value;

    public MeasureBase(int index, float value) {
        super(index, 0);
        this.index = index;
        this.value = value;
    }

    public abstract int getIntValue();

    @Override
    public int pageCount() {
        return getIntValue();
    }
}
