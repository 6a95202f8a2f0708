package unnamed;

/** The sign in screen; there is one of it. */
public final class SignIn extends Screen {
    public static final SignIn instance = new SignIn();

    private SignIn() {
    }
}
