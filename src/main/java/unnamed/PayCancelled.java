package unnamed;

/** The user cancelled in the wallet. */
public final class PayCancelled extends PayResult {
    public static final PayCancelled INSTANCE = new PayCancelled();
}
