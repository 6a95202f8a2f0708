package unnamed;

// The promotion a product card shows: its promotional price beside the struck-through original.
public final class PromoInfo {
    public final double promoPrice;
    public final double originalPrice;

    public PromoInfo(double promoPrice, double originalPrice) {
        this.promoPrice = promoPrice;
        this.originalPrice = originalPrice;
    }
}
