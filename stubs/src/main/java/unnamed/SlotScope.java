package unnamed;

// Stands in for the RowScope/ColumnScope receiver a slot lambda of (scope, composer, changed) is handed, under every name the lambdas cast it to.
public final class SlotScope implements ResetPage, ComposeScope, ContentScope, ButtonScope, ItemScope, TabRow, ue2 {
    public static final SlotScope INSTANCE = new SlotScope();

    /** Runs a slot's content: with the scope when it takes one, else with (composer, changed). */
    public static void call(Object content, vw0 composer) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(INSTANCE, composer, 0);
        } else if (content != null) {
            Composer.call(content, composer, 0);
        }
    }
}
