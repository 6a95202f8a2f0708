package unnamed;

// Stands in for kotlin's ResultKt.throwOnFailure and kotlinx's Job lookup and completion handler.
public final class ResultThrower {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The context's job; here contexts hold no job, so null. */
    public static Job jobOf(CoroutineContext context) {
        return context instanceof Job ? (Job) context : null;
    }

    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Feature handler) {
        return job == null ? null : job.invokeOnCompletion(handler);
    }
}
