/*
 * Request body backed by a byte array, where the stored size, not the array's length, is reported
 * as content length and passed with the array to the writer.
 */
package unnamed;

public final class ByteArrayBody extends RequestBody {
    public final ApiService type;
    public final int size;
    public final byte[] bytes;

    public ByteArrayBody(ApiService type, int size, byte[] bytes) {
        this.type = type;
        this.size = size;
        this.bytes = bytes;
    }

    @Override
    public final long contentLength() {
        return size;
    }

    @Override
    public final ApiService contentType() {
        return type;
    }

    @Override
    public final void writeTo(BodyWriter bodyWriter) {
        byte[] bytes = this.bytes;
        bodyWriter.write(size, bytes);
    }
}
