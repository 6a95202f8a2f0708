package unnamed;

// Stands in for androidx's WindowInsetsAnimationCompat.Impl.
public abstract class WindowInsetsAnimationImpl {
}
