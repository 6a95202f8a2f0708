package unnamed;

// Stand-in for a Compose IntOffset made of two ints.
public final class IntPoint {
    public final int x;
    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
