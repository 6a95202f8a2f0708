package unnamed;

// Stands in for a composable with many content slots: a node showing each given slot in order.
public final class ContentComposables {
    public static void render(ContentFunction previous, TriFunction content, ContentFunction a, ContentFunction b, ContentFunction c, ContentFunction d, ContentFunction e, boolean loop, ContentOptions options, StateFloatAdapter speed, MutationBody onChange, ContentSlot error, ContentFunction f, LayoutSpec size, ComposerHandle composer, int changed, int changed1) {
        Composer comp = (Composer) composer;
        comp.emit(null);
        for (Function2 slot : new Function2[] {previous, a, b, c, d, e, error, f}) {
            if (slot != null) {
                slot.invoke(comp, 0);
            }
        }
        comp.endNode();
    }
}
