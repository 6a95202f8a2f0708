package unnamed;

// Stands in for zxing-android-embedded's Decoder: decodes a frame to a zxing Result.
public class ResultSink {
    public com.google.zxing.Result decode(com.google.zxing.LuminanceSource source) {
        try {
            return new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source)));
        } catch (com.google.zxing.NotFoundException e) {
            return null;
        }
    }
}
