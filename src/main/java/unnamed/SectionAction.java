/*
 * Draws one profile card section as a bold heading followed by one clickable row per menu slot.
 * Each row wraps a NavigationAction built from the user view model, onNavigate and that row's slot
 * number.
 */
package unnamed;

/**
 * A profile card's content: section 0 the orders by status, section 1 the services. Each entry
 * runs the NavigationAction of its menu slot.
 */
public final class SectionAction implements TriFunction {
    private static final String[][] LABELS = {{"\u6211\u7684\u8ba2\u5355", "\u5f85\u4ed8\u6b3e", "\u5f85\u53d1\u8d27", "\u5f85\u6536\u8d27", "\u5168\u90e8\u8ba2\u5355"}, {"\u6211\u7684\u670d\u52a1", "\u6536\u8d27\u5730\u5740", "\u5546\u54c1", "\u552e\u540e\u7ef4\u4fee", "\u5730\u5740\u7ba1\u7406", "\u4e2a\u4eba\u8d44\u6599", "\u8d26\u53f7\u5b89\u5168"}};
    /**
     * SLOTS[s][i] pairs with label LABELS[s][i + 1], because index 0 of each label row is the
     * heading, so each label row is one longer than its slot row; e.g. section 0, i = 2 draws
     * label 3 with slot 4.
     */
    private static final int[][] SLOTS = {{2, 3, 4, 5}, {1, 6, 7, 8, 9, 10}};
    public final AppViewModel user;
    public final Feature onNavigate;
    public final int section;

    public SectionAction(AppViewModel user, Feature onNavigate, int section) {
        this.user = user;
        this.onNavigate = onNavigate;
        this.section = section;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String[] labels = LABELS[section];
        ResponseCloser.text(labels[0], null, 0L, 0L, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        for (int i = 0; i < SLOTS[section].length; i++) {
            // The row's user is cast to ViewModel for NavigationAction.
            TextField.render(labels[i + 1], true, false, false, new NavigationAction((ViewModel) user, onNavigate, SLOTS[section][i]), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
