package unnamed;

// Stands in for Compose's box measure policy factory under another holder.
public final class ImageKt {
    public static Painter painter(Object alignment, boolean propagateMinConstraints) {
        return new Painter();
    }
}
