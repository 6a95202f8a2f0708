// Stands in for protobuf's AbstractParser: every form of input becomes a ProtoInputStream for parsePartialFrom(input, registry).
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseParser {

    public abstract Object parsePartialFrom(ProtoInputStream input, ParseRegistry registry);
    public abstract Object parsePartialFrom(ProtoInputStream input);
    public abstract Object parsePartialFrom(StringWrapper data);
    public abstract Object parsePartialFrom(StringWrapper data, ParseRegistry registry);
    public abstract Object parsePartialFrom(InputStream stream);
    public abstract Object parsePartialFrom(InputStream stream, ParseRegistry registry);
    public abstract Object parsePartialFrom(byte[] bytes);
    public abstract Object parsePartialFrom(byte[] bytes, ParseRegistry registry);
    public abstract Object parsePartialFrom(byte[] bytes, int offset, int length);
    public abstract Object parsePartialFrom(byte[] bytes, int offset, int length, ParseRegistry registry);
    public abstract Object parseFrom(byte[] bytes, int offset, int length);
    public abstract Object parseFrom(byte[] bytes, int offset, int length, ParseRegistry registry);
    public abstract Object parsePartialDelimitedFrom(InputStream stream);
    public abstract Object parsePartialDelimitedFrom(InputStream stream, ParseRegistry registry);

    /** Parses the whole input, which must end cleanly (last tag 0). */
    private Object parseAll(ProtoInputStream input, ParseRegistry registry) {
        // Protobuf attaches the partly parsed message to the exception when the end check fails,
        // but nothing is attached here.
        Object message = parsePartialFrom(input, registry);
        input.assertCurrentTagWas(0);
        return message;
    }

    protected Object defaultParsePartialFrom(ProtoInputStream input) {
        // Each form below hands on a null registry where protobuf passes its empty extension
        // registry.
        return parsePartialFrom(input, null);
    }

    protected Object defaultParsePartialFrom(StringWrapper data) {
        return defaultParsePartialFrom(data, null);
    }

    protected Object defaultParsePartialFrom(StringWrapper data, ParseRegistry registry) {
        return parseAll(data.newCodedInput(), registry);
    }

    protected Object defaultParsePartialFrom(InputStream stream) {
        return defaultParsePartialFrom(stream, null);
    }

    protected Object defaultParsePartialFrom(InputStream stream, ParseRegistry registry) {
        return parseAll(ProtoInputStream.newInstance(stream), registry);
    }

    protected Object defaultParsePartialFrom(byte[] bytes) {
        return defaultParsePartialFrom(bytes, 0, bytes.length, null);
    }

    protected Object defaultParsePartialFrom(byte[] bytes, ParseRegistry registry) {
        return defaultParsePartialFrom(bytes, 0, bytes.length, registry);
    }

    protected Object defaultParsePartialFrom(byte[] bytes, int offset, int length) {
        return defaultParsePartialFrom(bytes, offset, length, null);
    }

    protected Object defaultParsePartialFrom(byte[] bytes, int offset, int length, ParseRegistry registry) {
        return parseAll(ProtoInputStream.newInstance(bytes, offset, length, false), registry);
    }

    // The message declares no required fields, so a full parse is a partial one.
    protected Object defaultParseFrom(byte[] bytes, int offset, int length) {
        return defaultParsePartialFrom(bytes, offset, length, null);
    }

    protected Object defaultParseFrom(byte[] bytes, int offset, int length, ParseRegistry registry) {
        return defaultParsePartialFrom(bytes, offset, length, registry);
    }

    protected Object defaultParsePartialDelimitedFrom(InputStream stream) {
        return defaultParsePartialDelimitedFrom(stream, null);
    }

    /** A varint length, then that many bytes of message; null at the end of the stream. */
    protected Object defaultParsePartialDelimitedFrom(InputStream stream, ParseRegistry registry) {
        byte[] bytes;
        try {
            int first = stream.read();
            if (first == -1) {
                return null;
            }
            bytes = new byte[ProtoInputStream.readRawVarint32(first, stream)];
            // The message bytes are copied into an array first, where protobuf parses them through
            // a stream limited to the length.
            new DataInputStream(stream).readFully(bytes);
        } catch (IOException e) {
            throw ArrayInput.rethrow(e);
        }
        return defaultParsePartialFrom(bytes, registry);
    }
}
