/*
 * Pair of float offsets compared with DpMath.isEqualFloat. The constructor ignores its third
 * argument. equals and hashCode feed fixed 0 values alongside the two fields, so only horizontal
 * and vertical decide equality and hash.
 */
package unnamed;

public final class OffsetPair {
    public final float horizontal;
    public final float vertical;

    public OffsetPair(float horizontal, float vertical, float unused) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof OffsetPair)) {
            return false;
        }
        OffsetPair offsetPair = (OffsetPair) obj;
        if (DpMath.isEqualFloat(horizontal, offsetPair.horizontal)
                && DpMath.isEqualFloat(0.0f, 0.0f)
                && DpMath.isEqualFloat(0.0f, 0.0f)
                && DpMath.isEqualFloat(vertical, offsetPair.vertical)
                && DpMath.isEqualFloat(0.0f, 0.0f)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains horizontal, 0, 0 and vertical through mixHash with multiplier 31, then adds the
        // hash of 0.
        return Float.hashCode(0.0f) + ComposeHelper.mixHash(vertical,
            ComposeHelper.mixHash(0.0f,
                ComposeHelper.mixHash(0.0f, Float.hashCode(horizontal) * 31, 31), 31), 31);
    }
}
