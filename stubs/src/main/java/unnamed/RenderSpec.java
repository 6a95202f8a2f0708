package unnamed;

// Stands in for what a text presenter draws from: itself, the style, the options and the styled metrics.
public final class RenderSpec {
    public final Presenter presenter;
    public final Style style;
    public final Options options;
    public final StyledMetrics metrics;

    public RenderSpec(Presenter presenter, Style style, Options options, StyledMetrics metrics) {
        this.presenter = presenter;
        this.style = style;
        this.options = options;
        this.metrics = metrics;
    }
}
