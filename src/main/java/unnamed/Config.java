package unnamed;

/** What a checkout quotes and orders: the whole cart (0) or the one buy-now item (1). */
public enum Config {
    CART,
    BUY_NOW
}
