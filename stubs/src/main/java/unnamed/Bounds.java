package unnamed;

// Stand-in for Compose IntRect.
public final class Bounds extends Offset {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        super((float) left, (float) top, (float) right, (float) bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Moved by a packed float offset (x in the high word, y in the low word).
    /** Compose's float Rect, rounded to whole pixels. */
    public Bounds(float left, float top, float right, float bottom) {
        this(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
    }

    public Bounds translate(long offset) {
        int dx = Math.round(Offset.x(offset));
        int dy = Math.round(Offset.y(offset));
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }
}
