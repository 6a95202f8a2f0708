package unnamed;

// Stands in for Compose's row MeasurePolicy (obfuscated name): its arrangement and vertical alignment.
public class hd2 extends Painter {
    public final Object arrangement;
    public final Object alignment;

    public hd2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
