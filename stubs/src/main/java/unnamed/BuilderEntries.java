package unnamed;

// Stands in for kotlin's MapBuilderEntries view.
public class BuilderEntries {
    public final MapBacking backing;

    public BuilderEntries(MapBacking backing) {
        this.backing = backing;
    }
}
