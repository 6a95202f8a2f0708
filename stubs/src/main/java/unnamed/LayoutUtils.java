package unnamed;

import android.text.Layout;

// Stand-in for Compose text layout helpers.
public final class LayoutUtils {
    // Upstream, an offset at the start of a line belongs to the end of the line before it.
    public static int lineFor(Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            return line - 1;
        }
        return line;
    }
}
