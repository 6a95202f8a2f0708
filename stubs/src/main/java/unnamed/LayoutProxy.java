package unnamed;

// Stands in for Compose's TextLayoutResultProxy; without measured text every position is offset 0.
public class LayoutProxy {
    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        return 0;
    }

    public long toInnerPosition(long position) {
        return position;
    }
}
