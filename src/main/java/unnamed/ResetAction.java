/*
 * Pointer action that ignores context, bounds, size and filter, and only sets the pointers' mode
 * to 0. DEFAULT is a shared instance built with 0, 0, 3.
 */
package unnamed;

public final class ResetAction extends PointerAction {
    public static final ResetAction DEFAULT = new ResetAction(0, 0, 3);

    @Override
    public final void performAction(ActionContext pass, ActionBounds bounds, Pointers pointerEventPass, ActionSize size, Filter pointerId) {
        pointerEventPass.setMode(0);
    }

    public ResetAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
