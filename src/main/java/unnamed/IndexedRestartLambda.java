/*
 * Keeps an activity item and its flags so drawActivityItem can be replayed with a fresh composer.
 */
package unnamed;

import org.json.JSONObject;

/** Reruns SocialUiKt.drawActivityItem (kind 7, the only one written) for its item. */
public final class IndexedRestartLambda implements TwoArgFunction {
    private final JSONObject item;
    private final int flags;

    /**
     * kind is not stored, so every instance replays drawActivityItem.
     */
    public IndexedRestartLambda(JSONObject item, int flags, int kind) {
        this.item = item;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SocialUiKt.drawActivityItem(item, (Composer) composer, CoroutineLauncher.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
