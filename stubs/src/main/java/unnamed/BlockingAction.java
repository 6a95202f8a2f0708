package unnamed;

// Stands in for the block runInterruptible runs.
public interface BlockingAction {
    Object run();
}
