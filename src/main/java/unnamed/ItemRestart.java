/*
 * Replays one of two drawing calls from saved arguments. The image flag, set by whichever public
 * constructor ran, picks the call, and the shared fields hold different things in each case.
 */
package unnamed;

/** Reruns SocialUiKt.drawShareImageItem or drawStatCounter, picked by the constructor. */
public final class ItemRestart implements TwoArgFunction {
    private final boolean image;
    private final Object label;
    private final int index;
    private final int unread;
    private final Modifier modifier;
    private final Object onClick;
    private final int flags;

    /**
     * For an image item, the URL goes into label, the index is kept, unread is 0 and kind is
     * discarded.
     */
    public ItemRestart(String url, int index, Modifier modifier, Feature onClick, int flags, int kind) {
        this(true, url, index, 0, modifier, onClick, flags);
    }

    /**
     * For a counter, label is its text, count is stored in index and unread is kept as given.
     */
    public ItemRestart(int count, String label, int unread, Modifier modifier, Action onClick, int flags) {
        this(false, label, count, unread, modifier, onClick, flags);
    }

    private ItemRestart(boolean image, Object label, int index, int unread, Modifier modifier, Object onClick, int flags) {
        this.image = image;
        this.label = label;
        this.index = index;
        this.unread = unread;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int f = CoroutineLauncher.updateChangedFlags(flags | 1);
        // The casts match what each constructor stored: label is always a String, and onClick is a
        // Feature for images and an Action for counters.
        if (image) {
            SocialUiKt.drawShareImageItem((String) label, index, modifier, (Feature) onClick, (Composer) composer, f);
        } else {
            SocialUiKt.drawStatCounter(index, (String) label, unread, modifier, (Action) onClick, (Composer) composer, f);
        }
        return Unit.INSTANCE;
    }
}
