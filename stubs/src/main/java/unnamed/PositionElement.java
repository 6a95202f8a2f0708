package unnamed;

// Stands in for a Compose offset/position modifier element read through a property reference (nothing is placed here).
public class PositionElement extends SpecModifier {
    public PositionElement(Object position, PositionSource source, Object alignment, int flags) {
        super("position", source, alignment);
    }
}
