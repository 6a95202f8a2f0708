package unnamed;

// Stands in for kotlin's ResultKt.throwOnFailure and kotlinx's Job helpers.
public final class ResultThrower {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static kotlinx.coroutines.Job jobOf(Object context) {
        return kotlinx.coroutines.JobKt.getJob((kotlin.coroutines.CoroutineContext) context);
    }

    public static kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlinx.coroutines.Job job, boolean onCancelling, kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
