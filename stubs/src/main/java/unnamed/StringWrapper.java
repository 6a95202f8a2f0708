// Stands in for protobuf's ByteString (the app's partial protobuf copy extends it) and for the StringValue factories the kit calls.
package unnamed;

import com.google.protobuf.StringValue;

import java.io.Serializable;

public abstract class StringWrapper implements Serializable {

    public static StringValue of(String value) {
        return StringValue.of(value);
    }

    public static StringValue wrap(String value) {
        return StringValue.of(value);
    }

    public static final StringWrapper EMPTY = new StringWrapper() {
    };
}
