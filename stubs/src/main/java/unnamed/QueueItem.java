package unnamed;

/** Stands in for an item of a ScopedQueue. */
public class QueueItem {
}
