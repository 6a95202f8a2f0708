package unnamed;

// Stand-in for Compose PaddingValues in pixels.
public interface PaddingValues {
    int getTop(Density density);

    int getLeft(Density density, ActionContext layoutDirection);

    int getBottom(Density density);

    int getRight(Density density, ActionContext layoutDirection);
}
