package unnamed;

import cn.biment.app.MainActivity;

/**
 * Kind 29: withdrawing the privacy consent. The stored acceptance is removed, so the next launch
 * asks again, and the app exits (its view models are cleared with the activity).
 */
public final class ViewModelLambda implements Action {
    public final int kind;
    public final ConfigStore store;
    public final MainActivity activity;

    public ViewModelLambda(int kind, ConfigStore store, MainActivity activity) {
        this.kind = kind;
        this.store = store;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ((SecurePrefs) store).prefs.edit().remove(ConfigStore.CONSENT_KEY).apply();
        activity.finishAffinity();
        return Unit.INSTANCE;
    }
}
