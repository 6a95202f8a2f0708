/*
 * Keeps the arguments of one OrderPageKt.ActionButton call so that invoke, given a composer, calls
 * it again with the same label, flags, click action and defaults; the second argument to invoke is
 * ignored.
 */
package unnamed;

/** Reruns OrderPageKt.ActionButton with the arguments of the call. */
public final class ActionButtonRestart implements Function2 {
    final String label;
    final boolean disabled;
    final boolean filled;
    final boolean danger;
    final Action onClick;
    final int changed;
    final int defaults;

    public ActionButtonRestart(String label, boolean disabled, boolean filled, boolean danger, Action onClick, int changed, int defaults) {
        this.label = label;
        this.disabled = disabled;
        this.filled = filled;
        this.danger = danger;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of changed is set before updateChangedFlags converts it for the new call.
        OrderPageKt.ActionButton(label, disabled, filled, danger, onClick, (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
