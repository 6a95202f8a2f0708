/*
 * Holds the user JSON, the edit action and the changed bits so that OrderPageKt.ProfileTab can be
 * composed again.
 */
package unnamed;

import org.json.JSONObject;

/** Reruns OrderPageKt.ProfileTab with the arguments of the call. */
public final class ProfileRestart implements Function2 {
    final JSONObject user;
    final Action onEdit;
    final int changed;

    public ProfileRestart(JSONObject user, Action onEdit, int changed, int kind) {
        this.user = user;
        this.onEdit = onEdit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // With changed 2, ProfileTab receives updateChangedFlags(3).
        OrderPageKt.ProfileTab(user, onEdit, (Composer) composer, CoroutineLauncher.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
