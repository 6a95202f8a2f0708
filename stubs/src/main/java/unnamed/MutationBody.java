package unnamed;

// Stands in for kotlin Function1 under a renamed name (a Feature); implementers override apply or invoke.
public interface MutationBody<T> extends Feature {
    /** Run as a mutation's body (Compose's MutatorMutex block): its value. */
    default T feature() {
        return (T) invoke(null);
    }
}
