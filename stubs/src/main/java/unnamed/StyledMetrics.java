package unnamed;

// Stands in for font metrics paired with the style they were read under.
public final class StyledMetrics {
    public final Metrics metrics;
    public final Style style;

    public StyledMetrics(Metrics metrics, Style style) {
        this.metrics = metrics;
        this.style = style;
    }
}
