package unnamed;

// Stands in for Compose's IntrinsicMinMax.
public enum ContentIntrinsic {
    Min, Max
}
