/*
 * Holds values only; arranges no children.
 */
package unnamed;

// Stands in for Compose's Arrangement.spacedBy under another name.
public final class ClickableMultilineTextOptions implements rk {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public ClickableMultilineTextOptions(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
