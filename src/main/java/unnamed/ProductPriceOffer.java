/*
 * Immutable value holding an offer's kind, source id, kicker and detail text, plus its price,
 * original price and saving. It has equals, hashCode and toString over all seven fields.
 */
package unnamed;

public final class ProductPriceOffer {
    public final String kind;
    public final String sourceId;
    public final String kicker;
    public final String detail;
    public final double price;
    public final double originalPrice;
    public final double saving;

    public ProductPriceOffer(String str, String str2, String str3, String str4, double d, double d2, double d3) {
        this.kind = str;
        this.sourceId = str2;
        this.kicker = str3;
        this.detail = str4;
        this.price = d;
        this.originalPrice = d2;
        this.saving = d3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductPriceOffer)) {
            return false;
        }
        ProductPriceOffer productPriceOffer = (ProductPriceOffer) obj;
        // String fields are compared by calling equals on this object's values, so those must be
        // non-null; the other object's values may be null.
        if (!kind.equals(productPriceOffer.kind)) {
            return false;
        }
        if (!sourceId.equals(productPriceOffer.sourceId)) {
            return false;
        }
        if (!kicker.equals(productPriceOffer.kicker)) {
            return false;
        }
        if (!detail.equals(productPriceOffer.detail)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(price, productPriceOffer.price) != 0) {
            return false;
        }
        if (Double.compare(originalPrice, productPriceOffer.originalPrice) != 0) {
            return false;
        }
        if (Double.compare(saving, productPriceOffer.saving) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields that equals compares, starting from kind. Each string is
        // folded in through combineHash with factor 31, and each double through multiplying by 31
        // and adding.
        return Double.hashCode(saving) + ((Double.hashCode(originalPrice) + ((Double.hashCode(price) + StringFormatter.combineHash(detail, StringFormatter.combineHash(kicker, StringFormatter.combineHash(sourceId, this.kind.hashCode() * 31, 31), 31), 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The output has the form ProductPriceOffer(kind=..., sourceId=..., kicker=...,
        // detail=..., price=..., originalPrice=..., saving=...), with each double appended in its
        // default form, such as 99.0.
        StringBuilder r = UpdateKt.startBuilder("ProductPriceOffer(kind=", this.kind, ", sourceId=", this.sourceId, ", kicker=");
        UpdateKt.appendAll(r, this.kicker, ", detail=", this.detail, ", price=");
        r.append(this.price);
        r.append(", originalPrice=");
        r.append(this.originalPrice);
        r.append(", saving=");
        r.append(this.saving);
        r.append(")");
        return r.toString();
    }
}
