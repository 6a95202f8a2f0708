package unnamed;

/** The picker's remove button content for one image: a close icon (kind 0, the only one written). */
public final class ImagePreviewLambda implements Function2 {
    private final int index;

    public ImagePreviewLambda(int index, int kind) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new NodeContent("Filled.Close", "x" + (index + 1)).invoke(composer, changed);
    }
}
