package unnamed;

// Stand-in for Compose Placeable.PlacementScope.
public abstract class DrawScope {
    /**
     * Compose also adds the placeable's apparentToRealOffset, but here x and y pass to drawSpan
     * unchanged.
     */
    public static void place(DrawScope scope, DrawTarget target, int x, int y) {
        target.drawSpan(((long) x << 32) | (y & 0xffffffffL), 0f, null);
    }

    public static void drawPainter(DrawScope scope, DrawTarget target, int x, int y) {
        place(scope, target, x, y);
    }

    public static void placeTarget(DrawScope scope, DrawTarget target, long offset) {
        target.drawSpan(offset, 0f, null);
    }
}
