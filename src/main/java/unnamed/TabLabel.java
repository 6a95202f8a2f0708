/*
 * Draws the pair's second half through ResponseCloser.text, with every other argument zero, null
 * or false, and ignores the changed flag it is given.
 */
package unnamed;

/** A choice tab's label: the pair's shown text. */
public final class TabLabel implements Function2 {
    public final BilingualString option;

    public TabLabel(BilingualString option, int i) {
        this.option = option;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ResponseCloser.text(String.valueOf(option.second), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
