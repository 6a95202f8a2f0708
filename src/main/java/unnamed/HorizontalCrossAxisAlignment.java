/*
 * Wraps one HorizontalAlignment as a value object. Two wrappers are equal when
 * CollectionUtilKt.areEqual matches their alignments, and hashCode and toString both come from the
 * wrapped alignment.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {
    public final HorizontalAlignment alignment;

    public HorizontalCrossAxisAlignment(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        if (!CollectionUtilKt.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) obj).alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // alignment.hashCode() is called directly, so a wrapper holding null throws
        // NullPointerException here.
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
