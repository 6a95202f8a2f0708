package unnamed;

// Stand-in for kotlin Function2 under the same simple name (a Java file of this package means this one).
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
