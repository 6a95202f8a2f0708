package unnamed;

// Stand-in for okhttp RequestBody as the JSON requests make it.
public final class RequestPayload extends okhttp3.RequestBody {
    /**
     * okhttp's isOneShot and isDuplex defaults apply, not the wrapped body's.
     */
    private final okhttp3.RequestBody body;

    public RequestPayload(okhttp3.RequestBody body) {
        this.body = body;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws java.io.IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws java.io.IOException {
        body.writeTo(sink);
    }
}
