package unnamed;

/** A SKU's running promotion: its label and promotional price; as composable content it is the price badge's text. */
public final class Promotion implements Function2 {
    public final String label;
    public final double price;

    public Promotion(String label, double price) {
        this.label = label;
        this.price = price;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ResponseCloser.text(label, null, ColorTokens.DANGER, IconCache.sp(10), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (vw0) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
