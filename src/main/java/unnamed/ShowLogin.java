package unnamed;

/** Open the account's sign-in and security screen. */
public final class ShowLogin {
}
