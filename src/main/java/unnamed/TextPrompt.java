/*
 * Renders text-based UI for a TriFunction call: kind picks the style, and text supplies the label
 * or, in kind 1, a mode string. Each branch null-checks the ResetPage argument, asks the Composer,
 * using the flags, whether to render, and calls either ResponseCloser.render or skipGroup, always
 * returning Unit.INSTANCE.
 */
package unnamed;

public final class TextPrompt implements TriFunction {
    /**
     * kind is fixed at construction, so one instance always takes the same branch, whatever text
     * holds.
     */
    public final int kind;
    public final String text;

    public TextPrompt(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ResetPage resetPage = (ResetPage) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                resetPage.getClass();
                // The same flag test as elsewhere: flags 16 give (0, false), and flags 17 give (1,
                // true).
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // Kind 0 draws text with every option at its default and a first flag word of
                    // 0, rather than the 6 passed alongside fixed labels.
                    ResponseCloser.render(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipGroup();
                }
                return unit;
            case 1:
                ResetPage resetPage2 = (ResetPage) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                resetPage2.getClass();
                if (composer2.shouldRender(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // Here text is compared rather than shown: the label is always 确认 (Confirm),
                    // coloured ColorTokens.PRIMARY when text equals "receive" and
                    // ColorTokens.DANGER for any other value.
                    ResponseCloser.render("确认", null, CollectionUtilKt.areEqual(this.text, "receive") ? ColorTokens.PRIMARY : ColorTokens.DANGER, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            case 2:
                ResetPage resetPage3 = (ResetPage) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                resetPage3.getClass();
                if (composer3.shouldRender(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    // Kind 2 passes IconCache.scaled(11) as the fourth argument and bold weight as
                    // the sixth; the default branch does exactly the same.
                    long E2 = IconCache.scaled(11);
                    FontWeight fontWeight = FontWeight.BOLD;
                    ResponseCloser.render(this.text, null, 0L, E2, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131030);
                } else {
                    composer3.skipGroup();
                }
                return unit;
            case 3:
                ResetPage resetPage4 = (ResetPage) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                resetPage4.getClass();
                if (composer4.shouldRender(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    FontWeight fontWeight2 = FontWeight.BOLD;
                    // Kind 3 is bold at the default size and also sets the eleventh argument to 2
                    // and the thirteenth to 1, with flag words 196608, 3120 and 120798 instead of
                    // kind 2's 199680, 0 and 131030.
                    ResponseCloser.render(this.text, null, 0L, 0L, null, fontWeight2, 0L, null, null, 0L, 2, false, 1, 0, null, composer4, 196608, 3120, 120798);
                } else {
                    composer4.skipGroup();
                }
                return unit;
            // Kind 4 and any other number reach this branch, which repeats kind 2 step for step.
            default:
                ResetPage resetPage5 = (ResetPage) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                resetPage5.getClass();
                if (composer5.shouldRender(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    long E3 = IconCache.scaled(11);
                    FontWeight fontWeight3 = FontWeight.BOLD;
                    ResponseCloser.render(this.text, null, 0L, E3, null, fontWeight3, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 199680, 0, 131030);
                } else {
                    composer5.skipGroup();
                }
                return unit;
        }
    }
}
