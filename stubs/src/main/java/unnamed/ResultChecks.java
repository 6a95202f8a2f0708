package unnamed;

// Stands in for kotlin's Result.throwOnFailure: a resumed coroutine's failure is thrown.
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
