package unnamed;

// Stand-in for a Compose text layout result handed to update listeners.
public class LayoutSnapshot {
    public TextLayout layout;
    public Callback callback;
    public int count;

    public LayoutSnapshot(TextLayout layout, Callback callback, int count) {
        this.layout = layout;
        this.callback = callback;
        this.count = count;
    }
}
