package unnamed;

// Stands in for Compose's IntrinsicMinMax.
public enum LayoutIntrinsic {
    Min, Max
}
