/*
 * Captures every argument of one drawIconButton call so the composition can redraw it by invoking
 * this object with a new composer.
 */
package unnamed;

/** Reruns SocialUiKt.drawIconButton with the same arguments. */
public final class IconButtonRestart implements TwoArgFunction {
    private final ImageVector icon;
    private final String label;
    private final boolean active;
    private final Modifier modifier;
    private final Action onClick;
    private final int flags;

    public IconButtonRestart(ImageVector icon, String label, boolean active, Modifier modifier, Action onClick, int flags) {
        this.icon = icon;
        this.label = label;
        this.active = active;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // flags | 1 sets the lowest bit before updateChangedFlags, the same step the other restart
        // objects here take. The changed argument passed to invoke is not used.
        SocialUiKt.drawIconButton(icon, label, active, modifier, onClick, (Composer) composer, CoroutineLauncher.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
