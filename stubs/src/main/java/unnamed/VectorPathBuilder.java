package unnamed;

// Stands in for Compose's vector PathBuilder under another name.
public final class VectorPathBuilder extends PathBuilder {
    public VectorPathBuilder(int defaults) {
        super(defaults);
    }
}
