// Stands in for the predicate "a subscriber is there" (count above zero).
package unnamed;

public class CountPredicate implements Feature {
    public CountPredicate(int kind, Object completion) {
    }

    @Override
    public Object invoke(Object count) {
        return ((Number) count).intValue() > 0;
    }
}
