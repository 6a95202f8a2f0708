/*
 * Playback callback whose onError and close both fall back to release; by default it reports not
 * live, not seekable, and a fixed default timeout.
 */
package unnamed;

public interface PlaybackCallback extends Releasable {
    void seekTo(PlaybackEvent event, PlaybackPhase phase, long position);

    default long getDefaultTimeout() {
        int marker = TimeoutDefaults.MARKER;
        return TimeoutDefaults.DEFAULT;
    }

    default void onError() {
        release();
    }

    default boolean isLive() {
        return false;
    }

    default boolean isSeekable() {
        return false;
    }

    @Override
    default void close() {
        release();
    }

    void release();
}
