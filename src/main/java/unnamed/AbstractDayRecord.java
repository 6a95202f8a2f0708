/*
 * Abstract record base whose subclasses share one AlphabetSource, built with 24.
 */
package unnamed;

public abstract class AbstractDayRecord extends BaseElement implements ElementTrait {
    public static final AlphabetSource HOURS_IN_DAY = new AlphabetSource(24);
}
