/*
 * Holds the spacing values but, unlike Compose, arranges nothing.
 */
package unnamed;

// Stands in for Compose's Arrangement.SpacedAligned under another name.
public final class SpacedArrangement implements rk, HorizontalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
