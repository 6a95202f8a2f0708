package unnamed;

/** Stands in for Compose's AnimationVector as a duration-based spec receives it. */
public interface Timestamp {
}
