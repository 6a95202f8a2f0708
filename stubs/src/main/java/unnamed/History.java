package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for the segments a pager has already loaded, by group.
public class History {
    public final List<Segment> segments = new ArrayList<>();
    public boolean more;

    /** A run of items from start, in a group. */
    public static final class Segment {
        public final int start;
        public final Object key;
        public final Integer group;

        public Segment(int start, Object key, Integer group) {
            this.start = start;
            this.key = key;
            this.group = group;
        }
    }

    public List segmentsFor(Integer group) {
        List<Segment> out = new ArrayList<>();
        for (Segment s : segments) {
            if (group != null && group.equals(s.group)) {
                out.add(s);
            }
        }
        return out;
    }

    public boolean hasMore() {
        return more;
    }
}
