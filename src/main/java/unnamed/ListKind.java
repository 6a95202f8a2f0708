package unnamed;

/** Which account list a load fills: products, after-sales requests or addresses. */
public enum ListKind {
    PRODUCTS, REQUESTS, ADDRESSES
}
