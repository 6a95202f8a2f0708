package unnamed;

/** The account centre's tabs in their order (products, after-sales, addresses, profile, security). */
public enum AccountTab {
    PRODUCTS,
    REPAIRS,
    ADDRESSES,
    PROFILE,
    SECURITY
}
