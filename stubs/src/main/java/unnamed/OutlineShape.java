package unnamed;

// Stands in for Compose's Shape under the name the coupon card holds it by (every ShapeSpec is one).
public interface OutlineShape {
}
