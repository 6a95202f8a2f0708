/*
 * Draws a chip's content: its option's label as text, passing the composer through and giving the
 * remaining text parameters as null, zero or false.
 */
package unnamed;

/** Kind 2: a chip's content, its option's label. */
public final class ChoiceContentLambda implements Function2 {
    public final BilingualString option;
    public final int kind;

    public ChoiceContentLambda(BilingualString option, int kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Prompt.text((String) option.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (vw0) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
