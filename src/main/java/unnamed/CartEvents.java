package unnamed;

/** What the cart tells the screen that asked it to act. */
public enum CartEvents {
    /** Items went into the cart. */
    ADDED
}
