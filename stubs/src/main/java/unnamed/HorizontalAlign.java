package unnamed;

/** Stands in for Compose's Alignment.Horizontal. */
public interface HorizontalAlign {
    int align(int size, int space, ActionContext layoutDirection);
}
