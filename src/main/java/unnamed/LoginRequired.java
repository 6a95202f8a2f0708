package unnamed;

/** The event sent instead of a destination when the action needs a signed-in user. */
public final class LoginRequired {
    public static final LoginRequired INSTANCE = new LoginRequired();

    private LoginRequired() {
    }
}
