package unnamed;

// Stands in for material Text under the name a SKU card calls it by (ResponseCloser's).
public final class ColoredNumberText extends ResponseCloser {
    private ColoredNumberText() {
        super(0, null);
    }
}
