// Stands in for protobuf's BoundedByteString: a window on a shared array.
package unnamed;

public class SlicedByteString extends ArrayByteString {
    private final int offset;
    private final int length;

    public SlicedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public byte byteAt(int i) {
        checkRange(i, i + 1, length);
        return bytes[offset + i];
    }

    @Override
    public byte getByte(int i) {
        return bytes[offset + i];
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public int size() {
        return length;
    }
}
