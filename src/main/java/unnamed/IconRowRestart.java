/*
 * Holds the arguments of one IconMenuRow or IconLabelButton call and replays them into a new
 * composer. kind picks the target, and any value other than 0 goes to IconLabelButton.
 */
package unnamed;

/** Reruns OrderPageKt.IconMenuRow (kind 0) or IconLabelButton (kind 1) with the arguments of the call. */
public final class IconRowRestart implements Function2 {
    final ImageVector icon;
    final String label;
    final Action onClick;
    final int changed;
    final int kind;

    public IconRowRestart(ImageVector icon, String label, Action onClick, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags are computed once from the stored changed value with its lowest bit set. The
        // second argument to invoke is ignored.
        int flags = CoroutineLauncher.updateChangedFlags(changed | 1);
        if (kind == 0) {
            OrderPageKt.IconMenuRow(icon, label, onClick, (Composer) composer, flags);
        } else {
            OrderPageKt.IconLabelButton(icon, label, onClick, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
