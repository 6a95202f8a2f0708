package unnamed;

// The app's remote image (a node showing the picture by its address) and the product model label.
public final class ImageViews {
    /** A node showing the image by its address. */
    public static void remoteImage(String url, String description, Object modifier, vw0 composer, int changed) {
        LayoutNode node = ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.image = url;
        ((Composer) composer).endNode();
    }

    /** The product's model, when it has one. */
    public static void modelLabel(String model, long color, vw0 composer, int changed, int defaults) {
        if (!model.isEmpty()) {
            ((Composer) composer).emit(null).text = model;
            ((Composer) composer).endNode();
        }
    }
}
