package unnamed;

// Stands in for kotlin Function4 under a renamed name; implementers override apply or invoke.
public interface Style extends kotlin.jvm.functions.Function4 {
    @Override
    default Object invoke(Object a, Object b, Object c, Object d) {
        return apply(a, b, c, d);
    }

    default Object apply(Object a, Object b, Object c, Object d) {
        return invoke(a, b, c, d);
    }
}
