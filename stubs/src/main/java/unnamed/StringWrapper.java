// Stands in for protobuf's ByteString (the app's partial protobuf copy extends it) and for the StringValue factories the kit calls.
package unnamed;

import com.google.protobuf.StringValue;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class StringWrapper implements Serializable, ImmutableBytes {

    public static StringValue of(String value) {
        return StringValue.of(value);
    }

    public static StringValue wrap(String value) {
        return StringValue.of(value);
    }

    public static final StringWrapper EMPTY = new ArrayByteString(ProtoInternal.EMPTY_BYTE_ARRAY);

    /** Cached hashCode; 0 until computed. */
    protected int hash;

    /** Length of [begin, end) after checking it lies within [0, size). */
    static int checkRange(int begin, int end, int size) {
        int length = end - begin;
        if ((begin | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Range [" + begin + ", " + end + ") out of 0.." + size);
        }
        return length;
    }

    public abstract byte byteAt(int i);

    /** Reads without the bounds check byteAt may make. */
    public abstract byte getByte(int i);

    public abstract int size();

    public abstract Iterator iterator();

    public abstract boolean isValidUtf8();

    public abstract ProtoInputStream newCodedInput();

    /** Folds length bytes into the seed h. */
    public abstract int partialHash(int h, int length);

    public abstract StringWrapper substring(int begin, int end);

    public abstract String toStringWith(Charset charset);

    public abstract void writeTo(ByteSink sink) throws IOException;

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            h = partialHash(size(), size());
            hash = h == 0 ? 1 : h;
        }
        return hash;
    }
}
