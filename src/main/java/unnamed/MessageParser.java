/*
 * Parses a BlurEdge message by reading tagged fields from a ProtoInputStream into a builder,
 * building from the builder both on success and on failure. The remaining overloads pass their
 * byte array, stream, string or delimited input to the matching default method of BaseParser.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class MessageParser extends BaseParser {

    /**
     * Throws the given Throwable without wrapping by casting it to T; the RuntimeException return
     * type lets callers write throw rethrow(...) so the branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object parsePartialFrom(StringWrapper data) {
        return super.defaultParsePartialFrom(data);
    }

    @Override
    public final Object parsePartialFrom(StringWrapper data, ParseRegistry registry) {
        return super.defaultParsePartialFrom(data, registry);
    }

    @Override
    public final Object parsePartialFrom(ProtoInputStream input, ParseRegistry registry) {
        try {
            BlurEdge builder = BlurEdge.newBuilder();
            try {
                // Read fields until the end tag 0 or until a field is not accepted.
                while (true) {
                    // A tag of 0 or a false return from parseField ends the loop, and the fields
                    // read so far are built below.
                    int tag = input.readTag();
                    if (tag == 0 ||
                            !builder.parseField(tag, input)) {
                        break;
                    }
                }

            } catch (MessageParseException e) {
                // The message built from the fields read before the failure is attached as
                // unfinishedMessage, so the caller still gets the partial result.
                e.unfinishedMessage = builder.build();
                throw e;

            } catch (IOException ioException) {
                // I/O failures are wrapped so that callers see one parse exception type, which
                // also carries the partial message.
                MessageParseException e = new MessageParseException(ioException);
                e.unfinishedMessage = builder.build();
                throw e;
            }
            return builder.build();

        } catch (Throwable throwable) {
            // The caught exception, checked or not, is passed on unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object parsePartialFrom(ProtoInputStream input) {
        return super.defaultParsePartialFrom(input);
    }

    @Override
    public final Object parsePartialFrom(InputStream stream) {
        return super.defaultParsePartialFrom(stream);
    }

    @Override
    public final Object parsePartialFrom(InputStream stream, ParseRegistry registry) {
        return super.defaultParsePartialFrom(stream, registry);
    }

    @Override
    public final Object parsePartialFrom(byte[] bytes) {
        return super.defaultParsePartialFrom(bytes);
    }

    @Override
    public final Object parsePartialFrom(byte[] bytes, int offset, int length) {
        return super.defaultParsePartialFrom(bytes, offset, length);
    }

    @Override
    public final Object parsePartialFrom(byte[] bytes, int offset, int length, ParseRegistry registry) {
        return super.defaultParsePartialFrom(bytes, offset, length, registry);
    }

    @Override
    public final Object parsePartialFrom(byte[] bytes, ParseRegistry registry) {
        return super.defaultParsePartialFrom(bytes, registry);
    }

    @Override
    public final Object parseFrom(byte[] bytes, int offset, int length) {
        return super.defaultParseFrom(bytes, offset, length);
    }

    @Override
    public final Object parseFrom(byte[] bytes, int offset, int length, ParseRegistry registry) {
        return super.defaultParseFrom(bytes, offset, length, registry);
    }

    @Override
    public final Object parsePartialDelimitedFrom(InputStream stream) {
        return super.defaultParsePartialDelimitedFrom(stream);
    }

    @Override
    public final Object parsePartialDelimitedFrom(InputStream stream, ParseRegistry registry) {
        return super.defaultParsePartialDelimitedFrom(stream, registry);
    }
}
