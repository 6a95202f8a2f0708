package unnamed;

// Stands in for Compose's VectorKt: the default path fill type (NonZero).
public final class VectorKt {
    public static final int INITIAL_INDEX = 0;
}
