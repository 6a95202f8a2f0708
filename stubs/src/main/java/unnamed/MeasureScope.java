package unnamed;

import java.util.Collections;
import java.util.List;

// Stands in for Compose's (Subcompose)MeasureScope: dp to px, a layout's result and subcomposed children; nothing is measured here.
public class MeasureScope {
    /** The offset a bring-into-view request leaves for the next layout pass. */
    public float offset;
    public float density = 1f;

    public int toPx(float dp) {
        return Math.round(dp * density);
    }

    /** The measured size and how the children are placed. */
    public Object layout(int width, int height, Object alignmentLines, Object placement) {
        return new Object[]{width, height, placement};
    }

    /** layout with the placement's alignment given apart. */
    public Object layoutWithAlign(int width, int height, Object alignmentLines, Object alignment, Object placement) {
        return layout(width, height, alignmentLines, placement);
    }

    public List subcompose(Object slotId, Object content) {
        return Collections.emptyList();
    }
}
