package unnamed;

/** Hands an image's index to the callback: opens it (kind 0) or removes it from the picker (kind 1). */
public final class ImageRemoveAction implements Action {
    private final int index;
    private final Feature callback;

    public ImageRemoveAction(int index, int kind, Feature callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke(index);
        return Unit.INSTANCE;
    }
}
