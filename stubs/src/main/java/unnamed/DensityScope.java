package unnamed;

/** Stands in for Compose's Density as a scope: dp to pixels. */
public interface DensityScope {
    int roundToPx(float dp);
}
