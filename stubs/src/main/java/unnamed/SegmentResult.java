package unnamed;

import java.util.List;

// Stands in for a pager's loaded segments and whether more follow.
public final class SegmentResult {
    public final boolean hasMore;
    public final List segments;

    public SegmentResult(boolean hasMore, List segments) {
        this.hasMore = hasMore;
        this.segments = segments;
    }
}
