package unnamed;

/** The product SN scan's result handler: ProductSnInputHandler of the SN input and its error (kind 2, a scan result). */
public final class PickerResultCallback implements Feature {
    final ProductSnInputHandler handler;

    public PickerResultCallback(ValueHolder snInput, ValueHolder error, int kind) {
        this.handler = new ProductSnInputHandler((ReviewItem) snInput, (ReviewItem) error, kind);
    }

    @Override
    public Object invoke(Object result) {
        return handler.invoke(result);
    }
}
