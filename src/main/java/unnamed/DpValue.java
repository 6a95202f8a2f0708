/*
 * Wraps a float dp value and supplies equality, hashing, ordering and text formatting for it.
 */
package unnamed;

public final class DpValue implements Comparable {
    public final float value;

    public static int compareFloats(float f, float f2) {
        // If either side is NaN the result is 0, so NaN counts as equal in ordering. For example,
        // `compareFloats(NaN, 3f)` is 0, where `Float.compare` alone would sort NaN last.
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            return 0;
        }
        return Float.compare(f, f2);
    }

    public static final boolean isEqualFloat(float a, float b) {
        int compare = Float.compare(a, b);
        return compare == 0;
    }

    @Override
    public final boolean equals(Object object) {
        float value;
        if (object instanceof DpValue) {
            value = ((DpValue) object).value;
            // `Float.compare` treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // keeps `equals` consistent with `Float.hashCode`.
            int compare = Float.compare(this.value, value);
            if (compare == 0) {
                return true;
            }
        }
        return false;
    }

    public DpValue(float f) {
        this.value = f;
    }

    public static String formatDp(float f) {
        if (Float.isNaN(f)) {
            // NaN stands for an unspecified value. Any other value gets ".dp" appended to
            // `String.valueOf`, so 4.0F becomes "4.0.dp".
            return "Dp.Unspecified";
        }
        return String.valueOf(f) + ".dp";
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return DpValue.formatDp(this.value);
    }

    @Override
    public final int compareTo(Object o) {
        return compareFloats(this.value, ((DpValue) o).value);
    }
}
