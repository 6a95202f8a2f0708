// Stands in for kotlinx's BufferOverflow.
package unnamed;

public enum OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST
}
