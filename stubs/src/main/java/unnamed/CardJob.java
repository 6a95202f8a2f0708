package unnamed;

/** Stands in for Compose's TargetBasedAnimation: spec, converter and endpoints, held. */
public final class CardJob {
    public final CardController animationSpec;
    public final TwoWayConverter typeConverter;
    public final Object initialValue;
    public final Object targetValue;

    /**
     * initialVelocity is ignored, whereas Compose's TargetBasedAnimation keeps it as the starting
     * velocity.
     */
    public CardJob(CardController animationSpec, TwoWayConverter typeConverter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }
}
