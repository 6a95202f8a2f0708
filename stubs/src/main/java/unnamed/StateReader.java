// Stands in for the lambdas snapshotFlow reads, picked by kind: each reads the state it was given (a StateHolder) or answers the value itself.
package unnamed;

public class StateReader implements Action {
    public final Object target;

    /** The kind is whichever argument is an Integer; the other is what is read. */
    public StateReader(Object first, Object second) {
        this.target = first instanceof Integer ? second : first;
    }

    @Override
    public Object invoke() {
        return target instanceof StateHolder ? ((StateHolder) target).getValue() : target;
    }
}
