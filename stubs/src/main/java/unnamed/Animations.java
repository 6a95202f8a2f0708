package unnamed;

// Stands in for Compose's column MeasurePolicy under another name: its arrangement and alignment.
public class Animations extends LayoutPolicy {
    public final Object arrangement;

    public Animations(Object arrangement, Object alignment) {
        super(alignment);
        this.arrangement = arrangement;
    }
}
