/*
 * Adapts an InputStream into a ReadableSource. Each read call does at most one stream read,
 * straight into the sink buffer's writable tail segment, and checks the timeout first. A sink is a
 * HttpResponseBody whose segments, head and size are changed in place. Any failure is rethrown
 * without being wrapped, except ignorable assertion errors.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ReadableSource {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream inputStream, Timeout timeout) {
        // Null check: a null stream fails here with NullPointerException.
        inputStream.getClass();
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public Timeout getTimeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public long read(long byteCount, HttpResponseBody sink) {
        try {
            sink.getClass();
            // A zero byte count returns 0 at once, without checking the timeout or touching the
            // stream.
            if (byteCount == 0L) {
                return 0L;
            }
            if (byteCount >= 0L) {
                try {
                    // The timeout is checked before the stream read, so an expired timeout stops
                    // the read before any bytes are consumed.
                    timeout.throwIfReached();
                    Segment writeSegment = sink.writableSegment(1);
                    // The read is capped by the free room left in the 8192-byte segment. For
                    // example, with limit at 8000 and a byte count of 1000, at most 192 bytes are
                    // read.
                    int maxBytesToRead = (int) Math.min(byteCount, 8192 - writeSegment.limit);
                    int readBytes = input.read(writeSegment.data, writeSegment.limit, maxBytesToRead);

                    if (readBytes == -1) {
                        // Hand an untouched segment back to the pool
                        if (writeSegment.pos == writeSegment.limit) {
                            sink.head = writeSegment.pop();
                            SegmentPool.recycle(writeSegment);
                        }
                        return -1L;
                    }
                    // The segment limit and the sink size both grow by the bytes actually read,
                    // which keeps them in step.
                    writeSegment.limit += readBytes;

                    long totalBytesRead = sink.size;
                    long bytesRead = readBytes;
                    sink.size = totalBytesRead + bytesRead;

                    return bytesRead;
                } catch (AssertionError e) {
                    // Ignorable assertion errors are reported as IOException; any other
                    // AssertionError is rethrown as it is.
                    if (AssertionUtil.isIgnorable(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
            }

            // A negative byte count is reported through CoroutineErrors.require, and 0 is returned
            // only if that call returns.
            CoroutineErrors.require(UpdateKt.format("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String toString() {
        return "source(" + input + ")";
    }

    /**
     * An unchecked generic cast lets any Throwable, including a checked IOException, escape
     * unwrapped from methods that don't declare it. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
