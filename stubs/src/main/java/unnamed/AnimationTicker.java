// Stands in for the per-frame callback of an infinite transition.
package unnamed;

public interface AnimationTicker {
    void onFrame(long frameTimeNanos);
}
