package unnamed;

// Stands in for a paging cursor over a text's segments: its position and the offset of an anchor.
public class Cursor {
    public int position;

    public void moveBy(int delta) {
        position += delta;
    }

    public int offsetOf(Anchor anchor) {
        return position;
    }
}
