// Which account list a load fills: products, after-sales requests or addresses.
package unnamed;

public enum ListKind {
    PRODUCTS, REQUESTS, ADDRESSES
}
