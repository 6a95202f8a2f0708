package unnamed;

// Stands in for Compose's row or column MeasurePolicy under another name; columnMeasurePolicy under a third.
public class ImagePainter extends Animations {
    public ImagePainter(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }

    public static PathHolder columnMeasurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new PathHolder(new android.graphics.Path());
    }
}
