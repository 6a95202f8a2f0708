package unnamed;

// Stands in for a recomposer's queued entry (a movable content reference).
public class RetryEntry {
}
