package unnamed;

/** Stands in for a playback phase passed to PlaybackCallback.seekTo. */
public class PlaybackPhase {
}
