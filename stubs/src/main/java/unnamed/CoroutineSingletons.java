package unnamed;

// Stand-in for kotlin CoroutineSingletons; hands on to the stdlib marker.
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
