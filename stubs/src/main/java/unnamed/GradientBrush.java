package unnamed;

import java.util.List;

// Stands in for Compose's Brush.linearGradient under another name: its colours and end points.
public final class GradientBrush {
    public final List colors;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
