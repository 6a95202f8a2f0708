package unnamed;

/** Open the saved addresses. */
public final class ShowAddresses {
    public static final ShowAddresses INSTANCE = new ShowAddresses();

    private ShowAddresses() {
    }
}
