package unnamed;

/** Stands in for Compose's Density under another name. */
public interface DensityInfo extends DensityScope {
}
