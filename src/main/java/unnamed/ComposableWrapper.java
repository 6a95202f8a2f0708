/*
 * Captures the ten arguments of a composable call so that the call can run again later. On each
 * call, k ignores the value of changed, sets bit 0 in the stored changedFlags, and forwards every
 * captured field plus the composer to kr1.b.
 */
package unnamed;

public final class ComposableWrapper implements dw0 {
    public final ButtonScope modifier;
    public final boolean enabled;
    public final Action colors;
    public final ContentSlot shape;
    public final xn1 textStyle;
    public final boolean allowed;
    public final dw0 content;
    public final boolean visible;
    public final LayoutScope scope;
    public final int changedFlags;

    public ComposableWrapper(ButtonScope modifier, boolean enabled, Action colors, ContentSlot shape, xn1 textStyle, boolean allowed, dw0 content, boolean visible, LayoutScope scope, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.allowed = allowed;
        this.content = content;
        this.visible = visible;
        this.scope = scope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        vw0 comp = (vw0) composer;
        ((Integer) changed).getClass();
        // OR-ing with 1 sets the lowest bit of the flags captured at construction before they pass
        // through CoroutineLauncher.updateChangedFlags.
        int newChanged = CoroutineLauncher.updateChangedFlags(changedFlags | 1);
        kr1.b(modifier, enabled, colors, shape, textStyle, allowed, content, visible, scope, comp, newChanged);
        return c33.a;
    }
}
