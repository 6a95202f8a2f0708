package unnamed;

// Stands in for Compose's box MeasurePolicy under another name.
public class BoxPolicy extends LayoutPolicy implements BoxMeasurePolicy {
    public BoxPolicy(Object alignment) {
        super(alignment);
    }
}
