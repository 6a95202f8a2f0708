/*
 * An immutable value for one cart line; withQuantity makes a changed copy. equals and hashCode use
 * every field but variantText, which the constructor always fills from skuCode.
 */
package unnamed;

/** One cart line: a product's SKU, how it is shown, its unit price and the quantity (1 to 99). */
public final class CartItem {
    public final String skuId;
    public final String skuCode;
    public final String productSlug;
    public final String name;
    public final String specText;
    public final String variantText;
    public final String imageUrl;
    public final double unitPrice;
    public final int quantity;

    public CartItem(String skuId, String skuCode, String productSlug, String name, String skuName, String imageUrl, double unitPrice, int quantity) {
        this.skuId = skuId;
        this.skuCode = skuCode;
        this.productSlug = productSlug;
        this.name = name;
        // The constructor's skuName becomes specText, and skuCode fills both skuCode and
        // variantText.
        this.specText = skuName;
        this.variantText = skuCode;
        this.imageUrl = imageUrl;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
    }

    public static CartItem withQuantity(CartItem item, int quantity) {
        // specText goes back in through the skuName slot, so the copy keeps the same spec text and
        // only quantity differs.
        return new CartItem(item.skuId, item.skuCode, item.productSlug, item.name, item.specText, item.imageUrl, item.unitPrice, quantity);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CartItem)) {
            return false;
        }
        CartItem c = (CartItem) o;
        // Every string field must be non-null, since each one is dereferenced here. unitPrice is
        // compared with ==, so two prices match only when their doubles are exactly equal.
        return skuId.equals(c.skuId) && skuCode.equals(c.skuCode) && productSlug.equals(c.productSlug) && name.equals(c.name)
                && specText.equals(c.specText) && imageUrl.equals(c.imageUrl) && unitPrice == c.unitPrice && quantity == c.quantity;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(skuId, skuCode, productSlug, name, specText, imageUrl, unitPrice, quantity);
    }
}
