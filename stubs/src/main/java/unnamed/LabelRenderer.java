package unnamed;

// Stands in for a labelled, selectable menu entry composable: a clickable node showing its label, then its content with the item as receiver.
public final class LabelRenderer {
    public void render(String label, Boolean selected, Object item, Object content, Action onClick, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(null);
        node.text = label;
        node.selected = selected;
        node.onClick = onClick;
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(item, c, 0);
        }
        c.endNode();
    }
}
