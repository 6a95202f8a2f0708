package unnamed;

/** Stands in for Compose's IntrinsicSize. */
public enum IntrinsicSize {
    Min, Max
}
