/*
 * Builds one account-centre card as a node: a section label, then title and description leaves,
 * then the caller's content, then a primary button wired to onClick. clip instead passes the
 * modifier and shape to SpecModifier under the name "clip".
 */
package unnamed;

/** The account centre's section cards: a label, title, description, the section's content and its action button. */
public final class Surfaces {
    private Surfaces() {
    }

    public static Modifier clip(Object modifier, Object shape) {
        return (Modifier) SpecModifier.on((xn1) modifier, "clip", shape);
    }

    public static void sectionCard(String label, String title, String description, String buttonText, ContentSlot content, Action onClick, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        c.emit(null);
        CommonWidgets.sectionLabel(label, 0L, c, 0, 0);
        CommonWidgets.leaf(c, null, title);
        c.endNode();
        CommonWidgets.leaf(c, null, description);
        c.endNode();
        // The caller's slot draws between the description and the button, always with changed
        // flags 0.
        Composer.call(content, c, 0);
        CommonWidgets.primaryButton(buttonText, false, null, onClick, c, 0, 0);
        c.endNode();
    }
}
