package unnamed;

/** Stands in for Compose's CompositionContext, the parent of a subcomposition. */
public interface CompositionParent {
}
