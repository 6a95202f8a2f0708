// Stands in for a SharingStarted policy's command flow: a subscriber here asks for the sharing to start.
package unnamed;

public class CommandBlock {
    public final StartPolicy policy;

    public CommandBlock(StartPolicy policy, Object completion) {
        this.policy = policy;
    }
}
