package unnamed;

// Stands in for kotlin's MapBuilderKeys view.
public class BuilderKeys {
    public final MapBacking backing;

    public BuilderKeys(MapBacking backing) {
        this.backing = backing;
    }
}
