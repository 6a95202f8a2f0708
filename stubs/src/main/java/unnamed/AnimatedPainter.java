package unnamed;

// Stands in for Compose's column MeasurePolicy under another name.
public class AnimatedPainter extends Animations {
    public AnimatedPainter(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
