// Stands in for protobuf's MessageLite.Builder: it takes fields one tag at a time.
package unnamed;

import java.io.IOException;

public interface MessageBuilder {
    /** Reads the field whose tag was just read; false at an end-group tag. */
    boolean parseField(int tag, ProtoInputStream input) throws IOException;

    /** Reads fields until the end of input or of the group. */
    default void mergeFrom(ProtoInputStream input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
        } while (tag != 0 && parseField(tag, input));
    }
}
