package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellable unit of work that is part of a context.
 */
public interface Job extends ContextElement {
    /**
     * Returns true if this job is active.
     */
    boolean isActive();

    /**
     * Cancels the job with the given exception.
     */
    void cancelJob(CancellationException exception);

    /**
     * Attaches a child to this job and returns a handle to it.
     */
    ChildHandle attachChild(JobNode child);

    /**
     * Returns the exception describing why this job was cancelled.
     */
    CancellationException getCancellationException();

    /**
     * Registers a handler to run when the job completes.
     */
    DisposableHandle invokeOnCompletion(Feature handler);

    /**
     * Suspends until the job is done.
     */
    Object awaitChildren(ContinuationBase continuation);

    /**
     * Registers a handler with the given flags.
     */
    DisposableHandle registerHandler(boolean first, boolean second, CancelHandler handler);

    /**
     * Starts the job.
     */
    boolean start();
}
