package unnamed;

/** Stands in for Compose's VectorizedFloatAnimationSpec. */
public class VectorizedFloatSpec implements VectorizedSpec {
    public final ValueConverter spec;

    public VectorizedFloatSpec(ValueConverter spec) {
        this.spec = spec;
    }
}
