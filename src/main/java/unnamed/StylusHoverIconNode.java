/*
 * Holds the current stylus icon and forwards real changes to layoutNode. Setting an equal icon
 * does nothing; a different icon requires a non-null layoutNode.
 */
package unnamed;

public final class StylusHoverIconNode extends ModifierNode implements StylusIconConsumer {
    public StylusIcon icon;
    public Feature layoutNode;

    @Override
    public final void setIcon(StylusIcon newIcon) {
        if (!CollectionUtilKt.nullSafeEquals(this.icon, newIcon)) {
            this.icon = newIcon;
            this.layoutNode.onIconChanged(newIcon);
        }
    }
}
