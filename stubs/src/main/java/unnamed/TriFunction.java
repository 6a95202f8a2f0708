package unnamed;

// Stands in for kotlin Function3 under a renamed name.
public interface TriFunction extends kotlin.jvm.functions.Function3 {
}
