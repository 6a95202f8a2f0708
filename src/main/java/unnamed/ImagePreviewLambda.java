package unnamed;

/** The picker's remove button content for one image: a close icon (kind 0, the only one written). */
public final class ImagePreviewLambda implements Function2 {
    public ImagePreviewLambda(int index, int kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new NodeContent("Filled.Close", null).invoke(composer, changed);
    }
}
