package unnamed;

// Stands in for Compose's CircleShape (a) and RoundedCornerShape(dp) (a(r)), obfuscated.
public final class yc2 {
    public static final RoundedShape a = new RoundedShape(Float.POSITIVE_INFINITY);

    public static RoundedShape a(float radius) {
        return new RoundedShape(radius);
    }
}
