// Stands in for the predicate "the value is zero".
package unnamed;

public class ZeroCheck implements Feature {
    public ZeroCheck(int kind, Object completion) {
    }

    @Override
    public Object invoke(Object value) {
        return ((Number) value).floatValue() == 0f;
    }
}
