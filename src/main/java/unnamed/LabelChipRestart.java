/*
 * Keeps every argument of one drawLabelChip call and, when invoked with a composer, replays that
 * call with them, so the chip is drawn again with the same icon, text, selected and enabled state,
 * and click action.
 */
package unnamed;

/** Reruns SocialUiKt.drawLabelChip with the same arguments when its restart scope is invalidated. */
public final class LabelChipRestart implements TwoArgFunction {
    private final ImageVector icon;
    private final String text;
    private final boolean selected;
    private final boolean enabled;
    private final Action onClick;
    private final int flags;

    public LabelChipRestart(ImageVector icon, String text, boolean selected, boolean enabled, Action onClick, int flags) {
        this.icon = icon;
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The saved flags get their lowest bit set before updateChangedFlags, so flags 4 are
        // passed on as 5.
        SocialUiKt.drawLabelChip(icon, text, selected, enabled, onClick, (Composer) composer, CoroutineLauncher.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
