package unnamed;

// Stands in for Compose's color-space Connector: converts colours from source to destination by intent.
public class TransitionEntry {
    public final ColorSpace source;
    public final ColorSpace destination;
    public final int renderIntent;

    public TransitionEntry(ColorSpace source, ColorSpace destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }
}
