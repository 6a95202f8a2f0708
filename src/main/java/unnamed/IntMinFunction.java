/*
 * Wraps integer minimum as a two-argument function-reference singleton.
 */
package unnamed;

public final class IntMinFunction extends FunctionRef implements BinaryFunction {
    public static final IntMinFunction INSTANCE = new IntMinFunction(2, MathFunctions.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Unboxes both Numbers to int, so 3 and 7L give 3; a non-Number argument throws
        // ClassCastException.
        return Integer.valueOf(Math.min(((Number) p0).intValue(), ((Number) p1).intValue()));
    }

    public IntMinFunction(int i, Class symbol, String type, String extraAttributes, int name) {
        super(i, symbol, type, extraAttributes, name);
    }
}
