/*
 * Holds the stats JSON, open handler and flags, and passes the first two back to drawUserStats on
 * the composer it is invoked with.
 */
package unnamed;

import org.json.JSONObject;

/** Reruns SocialUiKt.drawUserStats (kind 14, the only one written). */
public final class UserStatsRestart implements TwoArgFunction {
    private final int flags;
    private final JSONObject stats;
    private final Feature onOpen;

    public UserStatsRestart(int flags, int kind, JSONObject stats, Feature onOpen) {
        this.flags = flags;
        this.stats = stats;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get bit 0 set before updateChangedFlags; invoke's own changed argument
        // is not read.
        SocialUiKt.drawUserStats(stats, onOpen, (Composer) composer, CoroutineLauncher.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
