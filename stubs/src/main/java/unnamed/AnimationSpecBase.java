package unnamed;

/** Stands in for Compose's AnimationSpec. */
public interface AnimationSpecBase {
    VectorizedSpec vectorize(TwoWayConverter converter);
}
