package unnamed;

// Stands in for kotlin Function3 under a renamed name; some callers name its method render (implement either one).
public interface TriFunction<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
    @Override
    default R invoke(A a, B b, C c) {
        return render(a, b, c);
    }

    default R render(A a, B b, C c) {
        return invoke(a, b, c);
    }
}
