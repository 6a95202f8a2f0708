package unnamed;

/** Open the order list filtered by status ("" for all). */
public final class OpenOrders {
    public final String status;

    public OpenOrders(String status) {
        this.status = status;
    }
}
