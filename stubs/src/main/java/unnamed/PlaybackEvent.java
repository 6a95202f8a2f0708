package unnamed;

/** Stands in for a playback event passed to PlaybackCallback.seekTo. */
public class PlaybackEvent {
}
