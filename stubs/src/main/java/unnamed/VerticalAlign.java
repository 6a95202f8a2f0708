package unnamed;

/** Stands in for Compose's Alignment.Vertical. */
public interface VerticalAlign {
    int align(int size, int space);
}
