package unnamed;

/** Stands in for a Kotlin lambda of one argument that hands the value (a result or a cause) on to its action. */
public class ResultCallback implements Feature {
    public final int kind;
    public final Object action;

    public ResultCallback(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        if (action instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) action).invoke(value);
        }
        return action instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0) action).invoke() : null;
    }

    public void onResult(Boolean success) {
        invoke(success);
    }
}
