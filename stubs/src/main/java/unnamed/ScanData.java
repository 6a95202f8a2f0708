package unnamed;

import java.util.Map;

// Stands in for zxing's Result: the text, its format, the raw bytes and the metadata keyed by ResultMetadata.
public final class ScanData {
    public String text;
    public Object format;
    public byte[] rawBytes;
    public Map metadata;
}
