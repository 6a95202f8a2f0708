package unnamed;

// Stands in for Compose's RoundedCornerShape(dp) factory under another holder.
public final class RoundedShapes {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
