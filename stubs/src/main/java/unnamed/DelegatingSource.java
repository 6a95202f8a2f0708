package unnamed;

// Stands in for okio's RealBufferedSource: reads through to its upstream source.
public class DelegatingSource implements ReadableSource {
    public final ReadableSource upstream;

    public DelegatingSource(ReadableSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public long read(long byteCount, HttpResponseBody sink) {
        return upstream.read(byteCount, sink);
    }

    @Override
    public Timeout timeout() {
        return upstream.timeout();
    }
}
