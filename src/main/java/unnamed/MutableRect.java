/*
 * Float rectangle with mutable edges, all zero at first, that can be clipped in place, tested for
 * emptiness and shifted by a packed offset.
 */
package unnamed;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableRect() {
        left = 0.0f;
        top = 0.0f;
        right = 0.0f;
        bottom = 0.0f;
    }

    /**
     * Clips in place: intersecting (0,0,10,10) with (5,5,20,20) gives (5,5,10,10). Disjoint
     * rectangles end up with inverted edges, which isEmpty then reports.
     */
    public final void intersect(float l, float t, float r, float b) {
        left = Math.max(l, left);
        top = Math.max(t, top);
        right = Math.min(r, right);
        bottom = Math.min(b, bottom);
    }

    public final boolean isEmpty() {
        // Non-short-circuit OR; true when the width or the height is zero or negative.
        return left >= right | top >= bottom;
    }

    /**
     * j holds the raw float bits of x in its upper 32 bits and of y in its lower 32 bits.
     */
    public final void offset(long j) {
        float dx = Float.intBitsToFloat((int)(j >> 32));
        float dy = Float.intBitsToFloat((int)(j & 0xFFFFFFFFL));
        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + EffectUtils.formatFloat(left) + ", "
                + EffectUtils.formatFloat(top) + ", "
                + EffectUtils.formatFloat(right) + ", "
                + EffectUtils.formatFloat(bottom) + ")";
    }
}
