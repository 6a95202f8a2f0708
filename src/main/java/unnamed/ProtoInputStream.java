/*
 * Abstract reader for the protobuf wire format. Subclasses supply tag and value reads plus limit
 * handling. This class holds the nesting counter, whole-message skipping, zig-zag decoding and a
 * varint decoder for plain InputStreams. newInstance picks a StreamInput for a stream or an
 * ArrayInput over a byte range, and a null stream is read as an empty array.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class ProtoInputStream {

  /**
   * Counts open nested levels; checkRecursionDepth rejects a depth of 100 or more.
   */
  public int recursionDepth;
  public ValueReader reader;

  public abstract int readTag();

  public abstract boolean isAtEnd();

  public abstract int getTotalBytesRead();

  public abstract double readDouble();
  public abstract float readFloat();
  public abstract long readUInt64();
  public abstract long readInt64();
  public abstract int readInt32();
  public abstract long readFixed64();
  public abstract int readFixed32();
  public abstract boolean readBool();
  public abstract String readString();
  public abstract String readStringRequireUtf8();
  public abstract void readGroup(
      int fieldNumber, MessageBuilder builder, ExtensionLookup extensionRegistry);

  public abstract ParsedMessage readMessage(
      MessageParser schema, ExtensionLookup extensionRegistry);
  public abstract ImmutableBytes readByteString();
  public abstract int readUInt32();
  public abstract int readEnum();
  public abstract int readSFixed32();
  public abstract long readSFixed64();
  public abstract int readSInt32();
  public abstract long readSInt64();

  public abstract int readRawLittleEndian32();

  /**
   * Zig-zag maps 0, -1, 1, -2 to 0, 1, 2, 3. Decoding 3 gives (3 >>> 1) ^ -(1) = 1 ^ -1 = -2.
   */
  public static int decodeZigZag32(int n) {
    return (n >>> 1) ^ -(n & 1);
  }

  public static long decodeZigZag64(long n) {
    return (n >>> 1) ^ -(n & 1L);
  }

  public abstract void assertCurrentTagWas(int tag);
  public abstract boolean skipField(int tag);

  /**
   * Reads fields until tag 0 or until skipField returns false. Each field skip raises the depth by
   * one for its duration.
   */
  public final void skipMessage() {
    boolean skipped;
    do {
      int tag = readTag();
      if (tag == 0) {
        return;
      }
      // The check comes before the increment, so it throws once 100 levels are already open.
      checkRecursionDepth();
      recursionDepth++;
      skipped = skipField(tag);
      recursionDepth--;
    } while (skipped);
  }

  public static ProtoInputStream newInstance(final InputStream input) {
    if (input == null) {
      byte[] empty = InternalBytes.EMPTY_BYTE_ARRAY;
      return newInstance(empty, 0, empty.length, false);
    }
    return new StreamInput(input);
  }

  public static ArrayInput newInstance(
      final byte[] buf, final int off, final int len,
      final boolean bufferIsImmutable) {
    final ArrayInput result = new ArrayInput(buf, off, len, bufferIsImmutable);
    try {
      // pushLimit may throw ProtocolParseException without declaring it
      if (false) {
        throw (ProtocolParseException) null;
      }
      // Pushing a limit of len makes reads stop at the end of the given range. A
      // ProtocolParseException from pushLimit surfaces as IllegalArgumentException.
      result.pushLimit(len);
      return result;
    } catch (ProtocolParseException ex) {
      throw new IllegalArgumentException(ex);
    }
  }

  public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
    // A first byte with the high bit clear is the whole value.
    if ((firstByte & 0x80) == 0) {
      return firstByte;
    }

    int result = firstByte & 0x7f;
    int offset = 7;
    // Each further byte adds 7 bits at the next offset. Example: bytes 0xAC 0x02 give 0x2C | (2 <<
    // 7) = 300.
    for (; offset < 32; offset += 7) {
      final int b = input.read();
      if (b == -1) {
        throw ProtocolParseException.truncatedMessage();
      }
      result |= (b & 0x7f) << offset;
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    // Keep reading up to 64 bits.
    for (; offset < 64; offset += 7) {
      final int b = input.read();
      if (b == -1) {
        throw ProtocolParseException.truncatedMessage();
      }
      // Bytes past bit 32 are consumed but not added, so a ten-byte varint, such as a negative
      // int32, yields its low 32 bits.
      if ((b & 0x80) == 0) {
        return result;
      }
    }
    // Reaching here means ten bytes all had the continuation bit set.
    throw ProtocolParseException.malformedVarint();
  }

  public abstract void readMessageInto(MessageBuilder message, ExtensionLookup extensionRegistry);

  public abstract int pushLimit(int byteLimit);

  public abstract void popLimit(int oldLimit);

  public abstract int getBytesUntilLimit();

  public final void checkRecursionDepth() {
    if (recursionDepth >= 100) {
      throw sneakyThrow(new ProtocolParseException(
          "Protocol message had too many levels of nesting.  May be malicious.  "
              + "Use setRecursionLimit() to increase the recursion depth limit."));
    }
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
