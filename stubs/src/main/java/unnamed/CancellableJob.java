package unnamed;

// Stands in for kotlinx's Job as the view model cancels its scan and connect jobs.
public interface CancellableJob {
    void cancel(java.util.concurrent.CancellationException cause);
}
