package unnamed;

/** A small badge showing a short status text. */
public final class Badges {
    public static void badge(String text, vw0 composer, int changed) {
        CommonWidgets.leaf(composer, null, text);
        ((Composer) composer).endNode();
    }
}
