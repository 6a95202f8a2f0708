/*
 * Callbacks for scroll progress and for hitting a scroll limit, each given a direction and an
 * index.
 */
package unnamed;

public interface ScrollListener {
    void onScrollProgress(int dir, int index, int count, int delta);

    void onScrollLimit(int dir, int index, int waveId, boolean isEnd);
}
