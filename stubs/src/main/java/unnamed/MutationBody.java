package unnamed;

// Stands in for kotlin Function1 under a renamed name; implementers override apply or invoke.
public interface MutationBody extends kotlin.jvm.functions.Function1 {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
