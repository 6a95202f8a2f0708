package unnamed;

/** Stands in for kotlin Function2 under the name some callers use (lambdas of two arguments). */
public interface TwoArgFunction extends Function2 {
}
