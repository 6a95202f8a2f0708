/*
 * An action that finishes the captured activity when invoked and returns Unit; the activity is the
 * only field it reads.
 */
package unnamed;

import cn.biment.app.MainActivity;

/** Kind 5: declining the privacy consent closes the app. */
public final class SettingsLambda implements Action {
    public final MainActivity activity;
    public final int kind;

    public SettingsLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
