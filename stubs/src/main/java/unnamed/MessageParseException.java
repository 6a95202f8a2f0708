// Stands in for protobuf's InvalidProtocolBufferException as the copied parser names it; it carries what was read so far.
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public class MessageParseException extends InvalidProtocolBufferException {
    public Object unfinishedMessage;

    public MessageParseException(IOException cause) {
        super(cause);
    }

    public MessageParseException(String message) {
        super(message);
    }
}
