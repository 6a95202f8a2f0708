package unnamed;

/** Whether someone is signed in, as the order screens ask it. */
public final class AuthState {
    public final boolean loggedIn;
    public final boolean isSignedIn;

    public AuthState(boolean loggedIn) {
        this.loggedIn = loggedIn;
        this.isSignedIn = loggedIn;
    }
}
