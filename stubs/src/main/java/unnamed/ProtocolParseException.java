// Stands in for protobuf's InvalidProtocolBufferException under the name ProtoInputStream gives it, with its factories.
package unnamed;

public class ProtocolParseException extends MessageParseException {

    public ProtocolParseException(String message) {
        super(message);
    }

    public static ProtocolParseException truncatedMessage() {
        return new ProtocolParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static ProtocolParseException malformedVarint() {
        return new ProtocolParseException("Protocol message contained a malformed varint.");
    }
}
