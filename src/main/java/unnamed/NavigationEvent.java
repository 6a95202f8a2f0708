/*
 * Immutable value holding one back-navigation gesture sample: edge, progress, touch position and
 * frame time. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the exact same runtime class, so subclass instances never compare equal.
        // The floats are compared with ==, not with Float.compare.
        if (this == other) return true;
        if (other == null || NavigationEvent.class != other.getClass()) return false;
        var event = (NavigationEvent) other;
        return touchX == event.touchX &&
                touchY == event.touchY &&
                progress == event.progress &&
                swipeEdge == event.swipeEdge &&
                frameTimeMillis == event.frameTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with touchX's hash times 31, then threads the running value through the
        // mixers for touchY, progress and swipeEdge, with multiplier 31 each time. The hash of
        // frameTimeMillis is added last.
        var result = Float.hashCode(touchX) * 31;
        result = InlineHelpers.mixFloatHash(touchY, result, 31);
        result = InlineHelpers.mixFloatHash(progress, result, 31);
        result = MiscHelpers.mixIntHash(swipeEdge, result, 31);
        return Long.hashCode(frameTimeMillis) + result;
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" +
                touchX +
                ", touchY=" +
                touchY +
                ", progress=" +
                progress +
                ", swipeEdge=" +
                swipeEdge +
                ", frameTimeMillis=" +
                frameTimeMillis +
                ')';
    }
}
