package unnamed;

// Stands in for Compose's Modifier.clip under another holder.
public final class Clipping {
    public static Modifier clip(xn1 modifier, Object shape) {
        return CoroutineBuilderKt.clip(modifier, shape);
    }
}
