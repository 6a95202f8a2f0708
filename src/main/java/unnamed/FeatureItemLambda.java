package unnamed;

/** A post picture's click: the picture goes into the state that shows it full size. */
public final class FeatureItemLambda implements Feature {
    public final ValueHolder preview;

    public FeatureItemLambda(ValueHolder preview, int i) {
        this.preview = preview;
    }

    @Override
    public Object invoke(Object image) {
        preview.setValue(image);
        return Unit.INSTANCE;
    }
}
