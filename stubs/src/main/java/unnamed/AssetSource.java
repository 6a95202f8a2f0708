package unnamed;

// Stand-in for an androidx asset source that its subclasses use only as a supertype.
public abstract class AssetSource {
}
