// Stands in for Compose's PathFillType values.
package unnamed;

public final class PathFillType {
    public static final int NON_ZERO = 0;
    public static final int EVEN_ODD = 1;
}
