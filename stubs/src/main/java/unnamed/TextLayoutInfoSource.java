package unnamed;

import android.text.Layout;

// Stand-in for Compose TextLayout: an android text Layout and its vertical offset.
public class TextLayoutInfoSource {
    public final Layout layout;
    public int lineOffset;

    public TextLayoutInfoSource(Layout layout) {
        this.layout = layout;
    }

    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }

    public float primaryPosition(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset);
    }

    public float secondaryPosition(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset);
    }
}
