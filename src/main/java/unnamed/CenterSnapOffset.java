package unnamed;

public final class CenterSnapOffset implements DelayCalculator {
    public final int spacing;

    public CenterSnapOffset(int i) {
        this.spacing = i;
    }

    @Override
    public final long calculate(Bounds bounds, long j, ActionContext actionContext, long j2) {
        // Centered horizontally on the anchor, placed above it, or below it when there is no room above.
        int i = (int) (j >> 32);
        int i2 = bounds.left;
        int i3 = bounds.right;
        int i4 = (int) (j2 >> 32);
        int i6 = (i3 - i2 - i4) / 2 + i2;
        if (i6 >= 0) {
            if (i6 + i4 > i) {
                i2 = i3 - i4;
            } else {
                i2 = i6;
            }
        }
        int i9 = (int) (j2 & 4294967295L);
        int i7 = this.spacing;
        int i10 = (bounds.top - i9) - i7;
        // Packs x into the high 32 bits and y into the low 32 bits.
        return (long) i2 << 32 | (i10 < 0 ? bounds.bottom + i7 : i10) & 4294967295L;
    }
}
