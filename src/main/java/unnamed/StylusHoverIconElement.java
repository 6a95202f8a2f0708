/*
 * Modifier element that creates and updates an fs2 node holding the constant
 * JsonFields.STYLUS_ICON and a configurable touch-bounds expansion. e builds a fresh node. g
 * reuses an existing node: it replaces the icon only when it differs and always overwrites the
 * expansion. In effect, equals and hashCode depend on the expansion alone.
 */
package unnamed;

public final class StylusHoverIconElement extends co1 {
    public final ti0 touchBoundsExpansion;

    public StylusHoverIconElement(ti0 touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final ModifierNode e() {
        xd stylusIcon = JsonFields.STYLUS_ICON;
        return new fs2(stylusIcon, touchBoundsExpansion);
    }

    @Override
    public final void g(ModifierNode node) {
        // The node passed in must be an fs2, or the cast throws.
        p01 stylusNode = (fs2) node;

        xd stylusIcon = JsonFields.STYLUS_ICON;
        boolean iconEqual = CollectionUtilKt.nullSafeEquals(stylusNode.u, stylusIcon);
        if (!iconEqual) {
            stylusNode.u = stylusIcon;
            // stylusNode.Q0() runs only when the icon actually changed and stylusNode.v is true.
            if (stylusNode.v) {
                stylusNode.Q0();
            }
        }
        // Assigned on every update, even when the value is equal.
        stylusNode.t = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StylusHoverIconElement)) return false;
        StylusHoverIconElement that = (StylusHoverIconElement) other;

        xd stylusIcon = JsonFields.STYLUS_ICON;
        if (!stylusIcon.equals(stylusIcon)) return false;

        return CollectionUtilKt.nullSafeEquals(touchBoundsExpansion, that.touchBoundsExpansion);
    }

    @Override
    public final int hashCode() {
        // Combines a fixed base from CmdValuesFactory.hashOf with the expansion's hash.
        int result = CmdValuesFactory.hashOf(1022 * 31, 31, /* overrideDescendants = */ false);
        ti0 expansion = touchBoundsExpansion;
        // A null expansion contributes 0, which matches equals treating two nulls as equal.
        result += (expansion != null) ? expansion.hashCode() : 0;
        return result;
    }

    @Override
    public final String toString() {
        // overrideDescendants is always printed as false, matching the false passed to hashOf.
        return "StylusHoverIconModifierElement(icon=" + JsonFields.STYLUS_ICON
                + ", overrideDescendants=false, touchBoundsExpansion=" + touchBoundsExpansion + ")";
    }
}
