package unnamed;

import java.io.IOException;

// Stands in for okio's Source.
public interface ReadableSource extends java.io.Closeable {
    long read(long byteCount, HttpResponseBody sink);

    default Timeout getTimeout() {
        return timeout();
    }

    default Timeout timeout() {
        return getTimeout();
    }

    /**
     * Default close does nothing; okio's Source declares it abstract.
     */
    @Override
    default void close() throws IOException {
    }
}
