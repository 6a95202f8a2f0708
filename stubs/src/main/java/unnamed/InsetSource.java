package unnamed;

/** Stands in for Compose's WindowInsets: sizes at each edge, in pixels. */
public interface InsetSource {
    int minWidth(DensityScope scope);

    int minWidth(DensityScope scope, ActionContext layoutDirection);

    int minHeight(DensityScope scope);

    int minHeight(DensityScope scope, ActionContext layoutDirection);
}
