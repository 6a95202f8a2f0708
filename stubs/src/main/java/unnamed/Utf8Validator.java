// Stands in for protobuf's Utf8 processor; protobuf-javalite does the check.
package unnamed;

import com.google.protobuf.ByteString;

public class Utf8Validator {
    public static final Utf8Validator processor = new Utf8Validator();

    /** 0 when bytes [from, to) are well-formed UTF-8, else -1. */
    public int partialCheck(byte[] bytes, int from, int to) {
        return ByteString.copyFrom(bytes, from, to - from).isValidUtf8() ? 0 : -1;
    }
}
