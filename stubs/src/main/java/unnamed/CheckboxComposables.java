package unnamed;

// Stands in for a material toggle composable: a node clicking runs onClick while enabled.
public final class CheckboxComposables {
    public static void checkboxContent(SlotConfig state, Action onClick, RangeSpec range, RangeSpec other, UiModifier modifier, boolean enabled, QualifierSpec colors, UiComposer composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit((Modifier) modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        c.endNode();
    }
}
