// Stands in for kotlin Function3 under the name some callers use.
package unnamed;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3 {
}
