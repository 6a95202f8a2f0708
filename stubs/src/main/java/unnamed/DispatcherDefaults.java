package unnamed;

/** Stands in for the nested-scroll dispatcher's defaults: no coroutine scope. */
public final class DispatcherDefaults {
    public static final kotlin.jvm.functions.Function0<CoroutineScope> noScope = () -> null;
}
