// Stands in for kotlinx's SharingCommand.
package unnamed;

public enum ShareCommand {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE
}
