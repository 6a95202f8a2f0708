/*
 * Fixed value describing a touch-area expansion of 10 dp at start and end and 40 dp at top and
 * bottom, applied with layout-direction awareness. The class has no fields.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DpTouchBoundsExpansion)) {
            return false;
        }
        // Only constants are compared, so any two instances of this class are equal.
        return DpValues.isEqual(10.0f, 10.0f) && DpValues.isEqual(40.0f, 40.0f) && DpValues.isEqual(10.0f, 10.0f) && DpValues.isEqual(40.0f, 40.0f);
    }

    public final int hashCode() {
        // The four dp values and the flag are folded with multiplier 31, giving one hash shared by
        // every instance.
        return Boolean.hashCode(true) + ComposeHelper.hashFloat(40.0f, ComposeHelper.hashFloat(10.0f, ComposeHelper.hashFloat(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    public final String toString() {
        String strFormatDp = DpValues.format(10.0f);
        String strFormatDp2 = DpValues.format(40.0f);
        String strFormatDp3 = DpValues.format(10.0f);
        String strFormatDp4 = DpValues.format(40.0f);
        StringBuilder sbR = ComposeHelper.builderOf("DpTouchBoundsExpansion(start=", strFormatDp, ", top=", strFormatDp2, ", end=");
        return sbR.append(strFormatDp3).append(", bottom=").append(strFormatDp4).append(", isLayoutDirectionAware=true)").toString();
    }
}
