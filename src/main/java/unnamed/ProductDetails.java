package unnamed;

/** The product details screen. */
public class ProductDetails extends Screen {
}
