/*
 * Byte string over a whole byte array: getOffset() is 0 and size() is the array length.
 * Validation, hashing, substring, decoding and writing all work on the window from getOffset() to
 * getOffset() + size(), so overriding those two methods moves the window for all of them at once.
 * The hash field holds 0 until a hash is computed and cached, and equals relies on that
 * convention.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;

public class ArrayByteString extends StringWrapper {
    public final byte[] bytes;

    /**
     * Starts with hash 0, which equals reads as not yet computed.
     */
    public ArrayByteString(byte[] bytes) {
        this.hash = 0;
        // Dereferences the array so that a null argument throws NullPointerException here rather
        // than on first use.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override // unnamed.StringWrapper
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Strings of different sizes, and objects outside the StringWrapper family, can never be
        // equal, so this exits before any byte is compared.
        if (!(obj instanceof StringWrapper) || size() != ((StringWrapper) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        // Any other StringWrapper kind decides through its own equals, with this object as the
        // argument.
        if (!(obj instanceof ArrayByteString)) {
            return obj.equals(this);
        }
        ArrayByteString other = (ArrayByteString) obj;
        int ownHash = this.hash;
        int otherHash = other.hash;
        // cached hashes can only rule out equality when both are computed
        if (ownHash != 0 && otherHash != 0) {
            if (ownHash != otherHash) {
                return false;
            }
        }
        int size = size();
        if (size > other.size()) {
            throw new IllegalArgumentException("Length too large: " + size + size());
        } else if (size > other.size()) {
            throw new IllegalArgumentException(CmdValuesFactory.joinToBuilder(size, "Ran off end of other: 0, ", ", ")
                    .append(other.size()).toString());
        } else {
            // Walks both arrays in step from each object's own offset and stops at the first
            // mismatch; for size 3 with both offsets 0 it compares indices 0, 1 and 2.
            byte[] ownBytes = this.bytes;
            byte[] otherBytes = other.bytes;
            int otherIndex = other.getOffset();
            int end = getOffset() + size;
            for (int index = getOffset() + 0; index < end; index++) {
                if (ownBytes[index] != otherBytes[otherIndex]) {
                    return false;
                }
                otherIndex++;
            }
            return true;
        }
    }

    @Override // unnamed.StringWrapper
    public final Iterator iterator() {
        return new ByteStringIterator(this);
    }

    @Override // unnamed.StringWrapper
    public byte getByte(int i) {
        return this.bytes[i];
    }

    @Override // unnamed.StringWrapper
    public final boolean isValidUtf8() {
        int offset = getOffset();
        // The content counts as valid UTF-8 only when the validator, run from offset to offset +
        // size, returns 0.
        return Utf8Validator.processor.partialCheck(this.bytes, offset, size() + offset) == 0;
    }

    @Override // unnamed.StringWrapper
    public final ProtoInputStream newCodedInput() {
        int offset = getOffset();
        int size = size();
        return ProtoInputStream.newInstance(this.bytes, offset, size, true);
    }

    @Override // unnamed.StringWrapper
    public final int partialHash(int i, int length) {
        int offset = getOffset();
        Charset charset = ProtoInternal.CHARSET;
        for (int index = offset; index < offset + length; index++) {
            i = (i * 31) + this.bytes[index];
        }
        return i;
    }

    @Override // unnamed.StringWrapper
    public final StringWrapper substring(int begin, int end) {
        // checkRange yields end - begin for a valid range; an empty range returns the shared EMPTY
        // instead of a new slice.
        int length = StringWrapper.checkRange(begin, end, size());
        if (length == 0) {
            return StringWrapper.EMPTY;
        }
        // The slice starts at getOffset() + begin, so begin 2 and end 5 on a base offset of 0 give
        // a SlicedByteString starting at index 2 with length 3.
        return new SlicedByteString(this.bytes, getOffset() + begin, length);
    }

    @Override // unnamed.StringWrapper
    public final String toStringWith(Charset charset) {
        int offset = getOffset();
        int size = size();
        return new String(this.bytes, offset, size, charset);
    }

    @Override // unnamed.StringWrapper
    public final void writeTo(ByteSink sink) throws IOException {
        int offset = getOffset();
        int size = size();
        sink.writeBytes(this.bytes, offset, size);
    }

    /**
     * Base offset; a subclass that returns another value shifts every range-based method above.
     */
    public int getOffset() {
        return 0;
    }

    @Override // unnamed.StringWrapper
    public int size() {
        return this.bytes.length;
    }
}
