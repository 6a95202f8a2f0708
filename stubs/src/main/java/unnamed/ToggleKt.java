package unnamed;

// Stands in for material Switch: a node marked checked or not; a click hands on the other value.
public final class ToggleKt {
    public static void toggle(boolean checked, Feature onCheckedChange, Object modifier, boolean enabled, Object colors, Composer composer, int changed) {
        LayoutNode node = composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.selected = checked;
        node.enabled = enabled;
        node.onClick = new Action() {
            @Override
            public Object invoke() {
                return onCheckedChange.invoke(!checked);
            }
        };
        composer.endNode();
    }
}
