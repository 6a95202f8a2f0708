package unnamed;

import java.util.List;

// Stands in for Compose's linear gradient Brush: its colours, stops and packed start and end offsets (nothing is drawn).
public final class GradientBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
