package unnamed;

// Stands in for zxing-android-embedded's Decoder: decodes a frame to a zxing Result.
public class ResultSink {
}
