package unnamed;

/** The account centre's tabs, in the order of its tab row. */
public enum Tab {
    PRODUCTS,
    REPAIRS,
    ADDRESSES,
    PROFILE,
    SECURITY
}
