/*
 * Converts between dp and pixel font sizes with one linear factor, and compares instances by that
 * factor. With `fontScale` 2, `toDp(32)` is 16 and `toPx(16)` is 32.
 */
package unnamed;

public final class LinearFontScaler implements FontScaleMapping {
    public final float fontScale;

    public LinearFontScaler(float f) {
        this.fontScale = f;
    }

    @Override
    public final float toDp(float f) {
        // A `fontScale` of 0 yields an infinite result, or NaN when the input is also 0, rather
        // than an exception.
        return f / this.fontScale;
    }

    @Override
    public final float toPx(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaler)) {
            return false;
        }
        // `Float.compare` makes NaN scales equal to each other, which matches `Float.hashCode`
        // below.
        return Float.compare(this.fontScale, ((LinearFontScaler) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
