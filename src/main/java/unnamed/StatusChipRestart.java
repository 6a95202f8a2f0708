/*
 * A restart lambda: when invoked with a composer, it calls OrderPageKt.StatusChip again with the
 * captured label, selected flag, click action and changed mask.
 */
package unnamed;

/** Reruns OrderPageKt.StatusChip with the arguments of the call. */
public final class StatusChipRestart implements Function2 {
    final String label;
    final boolean selected;
    final Action onClick;
    final int changed;

    public StatusChipRestart(String label, boolean selected, Action onClick, int changed, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // As in the other restarts, bit 0 is set on the captured mask before updateChangedFlags
        // derives the flags for the rerun.
        OrderPageKt.StatusChip(label, selected, onClick, (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
