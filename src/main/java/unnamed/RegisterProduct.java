package unnamed;

/** The register product screen; there is one of it. */
public final class RegisterProduct extends Screen {
    public static final RegisterProduct instance = new RegisterProduct();

    private RegisterProduct() {
    }
}
