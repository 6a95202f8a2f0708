// Stands in for Compose's PointerInputChange as ResumeContinuation4 keeps it.
package unnamed;

public class PendingItem {
}
