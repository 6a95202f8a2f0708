package unnamed;

/** A rider the account screens refer to by id. */
public final class AccountItem {
    public final String id;

    public AccountItem(String id) {
        this.id = id;
    }
}
