/*
 * Packs spanCount into the upper 32 bits and lineIndex into the lower 32 bits of the DrawTarget
 * packed value, and keeps a kind selector. intrinsicSize returns Integer.MIN_VALUE for every kind.
 */
package unnamed;

public final class SpanVariant extends DrawTarget {
    public final int kind;

    public SpanVariant(int spanCount, int lineIndex, int kind) {
        this.kind = kind;
        // Masking stops a negative lineIndex from sign-extending over spanCount: a lineIndex of -1
        // fills only the low half with 0xFFFFFFFF.
        long packed = (long)lineIndex & 0xFFFFFFFFL;
        this.setPacked(((long)spanCount << 32) | packed);
    }

    @Override
    public final void drawSpan(long offset, float value, Feature consumer) {
        int kind = this.kind;
    }

    private final void fillRect(long offset, float value, Feature consumer) {
    }

    private final void strokeRect(long offset, float value, Feature consumer) {
    }

    private final void drawOutline(long offset, float value, Feature consumer) {
    }

    @Override
    public final int intrinsicSize(BaseWrapper wrapper) {
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }
}
