package unnamed;

/** Kind 0: accepting the privacy consent stores its version and lets the app show. */
public final class AccountLambda implements Action {
    public final int kind;
    public final ConfigStore store;
    public final ObservableValue accepted;

    public AccountLambda(int kind, ConfigStore store, ObservableValue accepted) {
        this.kind = kind;
        this.store = store;
        this.accepted = accepted;
    }

    @Override
    public Object invoke() {
        ((SecurePrefs) store).prefs.edit().putString(ConfigStore.CONSENT_KEY, ConfigStore.CONSENT_VERSION).apply();
        accepted.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
