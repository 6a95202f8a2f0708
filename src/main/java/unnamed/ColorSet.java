/*
 * Holds four colour values stored as longs. copy builds a new set and keeps this set's value
 * wherever 16 is passed, and equals and hashCode cover all four fields in the same order.
 */
package unnamed;

public final class ColorSet {
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final long disabledContentColor;

    public ColorSet(long containerColor, long contentColor, long disabledColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.disabledContentColor = disabledContentColor;
    }

    // An argument of 16 keeps this set's current value.
    public final ColorSet copy(long container, long content, long disabled, long disabledContent) {
        // Content goes through contentOrUnset, which starts at 16, but ends up like the other
        // three: copy(16, 5, 16, 16) keeps container, disabled and disabledContent and takes 5 as
        // content.
        long contentOrUnset = 16;
        if (container == 16) {
            container = this.containerColor;
        }
        long newContainer = container;
        if (content != 16) {
            contentOrUnset = content;
        }
        if (contentOrUnset == 16) {
            contentOrUnset = this.contentColor;
        }
        long newContent = contentOrUnset;
        if (disabled == 16) {
            disabled = this.disabledColor;
        }
        long newDisabled = disabled;
        if (disabledContent == 16) {
            disabledContent = this.disabledContentColor;
        }
        // copy returns a new instance even when every argument is 16.
        return new ColorSet(newContainer, newContent, newDisabled, disabledContent);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        int stable = ColorValues.stable;
        // Each field is compared with PackedValue.sameValue rather than ==, in the same order that
        // hashCode mixes them.
        return PackedValue.sameValue(this.containerColor, colorSet.containerColor) && PackedValue.sameValue(this.contentColor, colorSet.contentColor) && PackedValue.sameValue(this.disabledColor, colorSet.disabledColor) && PackedValue.sameValue(this.disabledContentColor, colorSet.disabledContentColor);
    }

    public final int hashCode() {
        int i = ColorValues.stable;
        // Container, content and disabled go through CmdValuesFactory.mixHash with 31 as an
        // argument, and disabledContent's hash is added last.
        return Long.hashCode(this.disabledContentColor) + CmdValuesFactory.mixHash(CmdValuesFactory.mixHash(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.disabledColor);
    }
}
