/*
 * Draws a label whose text depends on kind: kind 1 draws the string held in first, and any other
 * kind reads isInternational on the view model held in first to pick one of two fixed labels. Both
 * cases go through Prompt.text with default styling.
 */
package unnamed;

/** Labels: kind 1 shows its text; kind 2 names the sign-in account field (email abroad, else phone). */
public final class LabelLambda implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * Kinds other than 1 need the view-model constructor, because invoke casts first to
     * ShopViewModel.
     */
    public final int kind;

    public LabelLambda(String text, int kind) {
        this.first = text;
        this.second = null;
        this.kind = kind;
    }

    public LabelLambda(ShopViewModel viewModel, ValueHolder mode, int kind) {
        this.first = viewModel;
        this.second = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text = kind == 1 ? (String) first : ((ShopViewModel) first).isInternational() ? "邮箱" : "手机号";
        Prompt.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (vw0) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
