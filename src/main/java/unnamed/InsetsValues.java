/*
 * Immutable holder of four integer edge values, with equality, hashing and text built field by
 * field.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The class is final, so this check admits only InsetsValues itself, and a null argument
        // fails it and returns false.
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        InsetsValues insets = (InsetsValues) obj;
        return this.left == insets.left && this.top == insets.top && this.right == insets.right && this.bottom == insets.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom with multiplier 31. For example, (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps silently.
        return ((((this.left * 31) + this.top) * 31) + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // Produces text of the form InsetsValues(left=.., top=.., right=.., bottom=..).
        final StringBuilder sb = new StringBuilder();
        sb.append("InsetsValues(left=")
                .append(this.left)
                .append(", top=")
                .append(this.top)
                .append(", right=")
                .append(this.right)
                .append(", bottom=")
                .append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
