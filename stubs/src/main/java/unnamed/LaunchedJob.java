package unnamed;

/** Stands in for the kotlinx Job that launch returns. */
public final class LaunchedJob implements CancellableJob {
    public final kotlinx.coroutines.Job job;

    public LaunchedJob(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    /** handler (a function of the cause, null when it completed normally) runs once the job is done. */
    public void onCompletion(Object handler) {
        job.invokeOnCompletion((kotlin.jvm.functions.Function1) handler);
    }

    @Override
    public void cancel(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }
}
