package unnamed;

import com.journeyapps.barcodescanner.ScanIntentResult;

/** The product SN scan's result handler: ProductSnInputHandler of the SN input and its error (kind 2, a scan result). */
public final class PickerResultCallback implements Feature {
    final ProductSnInputHandler handler;

    public PickerResultCallback(ValueHolder snInput, ValueHolder error, int kind) {
        this.handler = new ProductSnInputHandler((ReviewItem) snInput, (ReviewItem) error, kind);
    }

    /** The scan contract answers zxing's ScanIntentResult; the handler reads it as CodeScanResult. */
    @Override
    public Object invoke(Object result) {
        if (result instanceof ScanIntentResult) {
            result = new CodeScanResult(((ScanIntentResult) result).getContents());
        }
        return handler.invoke(result);
    }
}
