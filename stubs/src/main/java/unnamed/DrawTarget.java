package unnamed;

// Stand-in for Compose Placeable: a measured child with its size, placed at a packed offset.
public abstract class DrawTarget {
    public int width;
    public int height;
    // Where it is placed inside its measured size (when that was clamped).
    public int offsetX;
    public int offsetY;

    // A Compose IntSize packs the width in the high and the height in the low 32 bits.
    public void setPacked(long size) {
        width = (int) (size >> 32);
        height = (int) size;
    }

    public abstract void drawSpan(long offset, float zIndex, Feature layerBlock);

    public abstract int intrinsicSize(BaseWrapper line);
}
