package unnamed;

// Stands in for Arrangement.spacedBy (SpacedAligned: space, rtlMirror, alignment).
public final class ClickableOptions {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public ClickableOptions(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
