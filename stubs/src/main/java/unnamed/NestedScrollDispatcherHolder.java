package unnamed;

/** Stands in for Compose's NestedScrollDispatcher: the node it is attached to and its coroutine scope. */
public class NestedScrollDispatcherHolder {
    public final int kind;
    public NestedScrollConnectionNode nestedScrollModifierLocal;
    public NestedScrollConnectionNode modifierLocalParent;
    public kotlin.jvm.functions.Function0<CoroutineScope> scopeProvider = DispatcherDefaults.noScope;
    public CoroutineScope scope;

    public NestedScrollDispatcherHolder(int kind) {
        this.kind = kind;
    }
}
