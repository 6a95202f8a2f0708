/*
 * Deferred action on a LayoutHolder, chosen by kind. Kind 0 reapplies the holder's current
 * drawParams to its drawTarget, and any other kind refreshes the wrapped holder when there is one.
 * Both branches return Unit.
 */
package unnamed;

public final class ScopedRunnable implements Action {
    public final int kind;
    public final LayoutHolder owner;

    public ScopedRunnable(LayoutHolder layoutHolder, int i) {
        this.kind = i;
        this.owner = layoutHolder;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LayoutHolder layoutHolder = this.owner;
        switch (i) {
            case 0:
                DrawParams drawParams = layoutHolder.drawParams;
                // Fails fast with NullPointerException when drawParams is null, before applyParams
                // runs.
                drawParams.getClass();
                layoutHolder.applyParams(drawParams, layoutHolder.drawTarget);
                return unit;
            default:
                LayoutHolder wrapped = layoutHolder.wrapped;
                // Without a wrapped holder there is nothing to refresh.
                if (wrapped != null) {
                    wrapped.refresh();
                    return unit;
                }
                return unit;
        }
    }
}
