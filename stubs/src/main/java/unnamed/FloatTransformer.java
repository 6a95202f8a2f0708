// Stands in for Compose's Easing.
package unnamed;

public interface FloatTransformer {
    float transform(float fraction);
}
