package unnamed;

/** The cart screen; there is one of it. */
public final class Cart extends Screen {
    public static final Cart instance = new Cart();

    private Cart() {
    }
}
