package unnamed;

/** Stands in for Compose's Alignment. */
public interface FullAlign {
    long align(long size, long space, ActionContext layoutDirection);
}
