package unnamed;

// Stands in for Compose's Arrangement.SpacedAligned (spacedBy), obfuscated.
public final class uk implements rk {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public uk(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
