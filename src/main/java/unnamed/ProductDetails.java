package unnamed;

import org.json.JSONObject;

/** The product details screen of one catalogue product. */
public class ProductDetails extends Screen {
    public final JSONObject product;

    public ProductDetails(JSONObject product) {
        this.product = product;
    }
}
