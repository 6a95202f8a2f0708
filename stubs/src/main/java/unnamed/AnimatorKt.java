package unnamed;

// Stands in for Compose's row/column measure policy factory under another holder.
public final class AnimatorKt {
    public static ImagePainter rememberImagePainter(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ImagePainter(arrangement, alignment);
    }
}
