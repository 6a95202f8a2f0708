package unnamed;

// Stands in for kotlin Function3 under a renamed name.
public interface TriFunction<A, B, C, R> extends kotlin.jvm.functions.Function3<A, B, C, R> {
}
