package unnamed;

import java.util.List;

// Stands in for Compose's LinearGradient brush: its colours and end points.
public final class LinearGradient {
    public final List colors;
    public final long start;
    public final long end;

    public LinearGradient(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
