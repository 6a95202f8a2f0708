// Stands in for a float animation's spec (its easing).
package unnamed;

public class FloatAnimation {
    public final FloatTransformer easing;

    public FloatAnimation(FloatTransformer easing) {
        this.easing = easing;
    }
}
