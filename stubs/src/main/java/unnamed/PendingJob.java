package unnamed;

// Stands in for a recomposer's pending work item: cancelled or completed when the store is cleared.
public class PendingJob {
    public boolean cancelled;
    public boolean completed;

    public void cancel() {
        cancelled = true;
    }

    public void complete() {
        completed = true;
    }
}
