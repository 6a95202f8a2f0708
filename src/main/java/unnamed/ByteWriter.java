/*
 * Appends big-endian integers and raw bytes to a growable byte array, and keeps the count of
 * written bytes in size. Each write method first checks whether size plus its width would exceed
 * the buffer length, and calls ensureCapacity with that width only when it would. It then stores
 * bytes starting at the old size and advances size. Callers read the result from buffer[0, size);
 * bytes past size are spare capacity.
 */
package unnamed;

public final class ByteWriter {
    /**
     * Backing array; ensureCapacity replaces it with a new array, so a reference held across
     * writes can go stale.
     */
    public byte[] buffer;
    /**
     * Number of valid bytes at the front of buffer, which is also the index where the next write
     * starts.
     */
    public int size;

    public ByteWriter() {
        this.buffer = new byte[64];
    }

    /**
     * Wraps an existing array whose first size bytes count as already written; the array is used
     * as given.
     */
    public ByteWriter(int size, byte[] buffer) {
        this.size = size;
        this.buffer = buffer;
    }

    // Leaves the buffer unallocated.
    public ByteWriter(int capacity) {
    }

    /**
     * The new length is the larger of double the current length and size plus minCapacity. A
     * 64-byte buffer holding 60 bytes grows to 128 for a 4-byte write, but to 1060 for a 1000-byte
     * write. Only the first size bytes are copied. It reallocates on every call, which is why
     * callers check the length first.
     */
    public void ensureCapacity(int minCapacity) {
        int currentLength = this.buffer.length;
        int doubled = currentLength * 2;
        int needed = this.size + minCapacity;
        int newLength = doubled > needed ? doubled : needed;
        byte[] newBuffer = new byte[newLength];
        System.arraycopy(this.buffer, 0, newBuffer, 0, this.size);
        this.buffer = newBuffer;
    }

    public void writeShort(int value) {
        int newSize = this.size + 2;
        if (newSize > this.buffer.length) {
            ensureCapacity(2);
        }
        byte[] buf = this.buffer;
        int pos = this.size;
        // High byte first: a value of 0x1234 stores 0x12 then 0x34, and any bits above 16 are
        // dropped.
        buf[pos] = (byte) (value >>> 8);
        buf[pos + 1] = (byte) value;
        this.size = newSize;
    }

    public void writeByte(int b) {
        int newSize = this.size + 1;
        if (newSize > this.buffer.length) {
            ensureCapacity(1);
        }
        this.buffer[this.size] = (byte) b;
        this.size = newSize;
    }

    public void writeInt(int value) {
        int newSize = this.size + 4;
        if (newSize > this.buffer.length) {
            ensureCapacity(4);
        }
        byte[] buf = this.buffer;
        int pos = this.size;
        buf[pos] = (byte) (value >>> 24);
        buf[pos + 1] = (byte) (value >>> 16);
        buf[pos + 2] = (byte) (value >>> 8);
        buf[pos + 3] = (byte) value;
        this.size = newSize;
    }

    /**
     * Stores the low 8 bits of high, then the low 16 bits of low in big-endian order, for three
     * bytes in total.
     */
    public void writeMedium(int high, int low) {
        int newSize = this.size + 3;
        if (newSize > this.buffer.length) {
            ensureCapacity(3);
        }
        byte[] buf = this.buffer;
        int pos = this.size;
        buf[pos] = (byte) high;
        buf[pos + 1] = (byte) (low >>> 8);
        buf[pos + 2] = (byte) low;
        this.size = newSize;
    }

    public void writeBytes(int count, byte[] src) {
        int newSize = this.size + count;
        if (newSize > this.buffer.length) {
            ensureCapacity(count);
        }
        // A null src still advances size by count, so those count bytes keep whatever the buffer
        // already held.
        if (src != null) {
            System.arraycopy(src, 0, this.buffer, this.size, count);
        }
        this.size += count;
    }

    public void writeTwoBytes(int b1, int b2) {
        int newSize = this.size + 2;
        if (newSize > this.buffer.length) {
            ensureCapacity(2);
        }
        byte[] buf = this.buffer;
        int pos = this.size;
        buf[pos] = (byte) b1;
        buf[pos + 1] = (byte) b2;
        this.size = newSize;
    }
}
