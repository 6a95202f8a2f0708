package unnamed;

// Stands in for Compose's Dp-valued dimension base: an index and a value whose int form subclasses give.
public abstract class MeasureBase {
    public final int index;
    public final float value;

    public MeasureBase(int index, float value) {
        this.index = index;
        this.value = value;
    }

    public abstract int getIntValue();
}
