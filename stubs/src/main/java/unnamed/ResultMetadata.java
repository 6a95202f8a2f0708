package unnamed;

// Stands in for zxing's ResultMetadataType (the keys the scan result reads).
public enum ResultMetadata {
    ORIENTATION, BYTE_SEGMENTS, ERROR_CORRECTION_LEVEL, UPC_EAN_EXTENSION
}
