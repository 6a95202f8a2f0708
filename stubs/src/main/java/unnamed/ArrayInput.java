// Stands in for protobuf's CodedInputStream over an array; every read hands on to protobuf-javalite's, its IOExceptions thrown undeclared.
package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public class ArrayInput extends ProtoInputStream {

    interface Read<T> {
        T get() throws IOException;
    }

    final CodedInputStream in;

    ArrayInput(CodedInputStream in) {
        this.in = in;
    }

    /** protobuf-javalite copies nothing from buf either way, so bufferIsImmutable changes nothing here. */
    public ArrayInput(byte[] buf, int off, int len, boolean bufferIsImmutable) {
        this(CodedInputStream.newInstance(buf, off, len));
    }

    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static <V> V call(Read<V> read) {
        try {
            return read.get();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override public int readTag() { return call(in::readTag); }
    @Override public boolean isAtEnd() { return call(in::isAtEnd); }
    @Override public int getTotalBytesRead() { return in.getTotalBytesRead(); }
    @Override public double readDouble() { return call(in::readDouble); }
    @Override public float readFloat() { return call(in::readFloat); }
    @Override public long readUInt64() { return call(in::readUInt64); }
    @Override public long readInt64() { return call(in::readInt64); }
    @Override public int readInt32() { return call(in::readInt32); }
    @Override public long readFixed64() { return call(in::readFixed64); }
    @Override public int readFixed32() { return call(in::readFixed32); }
    @Override public boolean readBool() { return call(in::readBool); }
    @Override public String readString() { return call(in::readString); }
    @Override public String readStringRequireUtf8() { return call(in::readStringRequireUtf8); }
    @Override public int readUInt32() { return call(in::readUInt32); }
    @Override public int readEnum() { return call(in::readEnum); }
    @Override public int readSFixed32() { return call(in::readSFixed32); }
    @Override public long readSFixed64() { return call(in::readSFixed64); }
    @Override public int readSInt32() { return call(in::readSInt32); }
    @Override public long readSInt64() { return call(in::readSInt64); }
    @Override public int readRawLittleEndian32() { return call(in::readRawLittleEndian32); }
    @Override public boolean skipField(int tag) { return call(() -> in.skipField(tag)); }
    @Override public int pushLimit(int byteLimit) { return call(() -> in.pushLimit(byteLimit)); }
    @Override public void popLimit(int oldLimit) { in.popLimit(oldLimit); }
    @Override public int getBytesUntilLimit() { return in.getBytesUntilLimit(); }

    @Override
    public void assertCurrentTagWas(int tag) {
        call(() -> {
            in.checkLastTagWas(tag);
            return null;
        });
    }

    @Override
    public ImmutableBytes readByteString() {
        return new ArrayByteString(call(in::readByteArray));
    }

    @Override
    public ParsedMessage readMessage(MessageParser schema, ExtensionLookup extensionRegistry) {
        int oldLimit = pushLimit(readRawVarint32());
        checkRecursionDepth();
        recursionDepth++;
        ParsedMessage message = (ParsedMessage) schema.parsePartialFrom(this, extensionRegistry);
        assertCurrentTagWas(0);
        recursionDepth--;
        popLimit(oldLimit);
        return message;
    }

    @Override
    public void readMessageInto(MessageBuilder message, ExtensionLookup extensionRegistry) {
        int oldLimit = pushLimit(readRawVarint32());
        readNested(message, 0);
        popLimit(oldLimit);
    }

    /** The group ends at its end-group tag (wire type 4). */
    @Override
    public void readGroup(int fieldNumber, MessageBuilder builder, ExtensionLookup extensionRegistry) {
        readNested(builder, fieldNumber << 3 | 4);
    }

    /**
     * The builder's mergeFrom is handed no extension registry, so readMessageInto and readGroup
     * ignore the one they get, unlike protobuf, which passes it on to the builder.
     */
    private void readNested(MessageBuilder builder, int endTag) {
        checkRecursionDepth();
        recursionDepth++;
        call(() -> {
            builder.mergeFrom(this);
            return null;
        });
        assertCurrentTagWas(endTag);
        recursionDepth--;
    }

    private int readRawVarint32() {
        return call(in::readRawVarint32);
    }
}
