package unnamed;

import java.io.Closeable;

// Stand-in for okhttp Response: status, success flag and body, closed when done.
public final class HttpResponse implements Closeable {
    public final int code;
    public final boolean isSuccessful;
    public final boolean successful;
    public final okhttp3.ResponseBody body;
    /** The body's content type, or null. */
    public final ApiService mediaType;
    private final okhttp3.Response response;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.isSuccessful = response.isSuccessful();
        this.successful = isSuccessful;
        this.body = response.body();
        this.mediaType = body == null || body.contentType() == null ? null : new ApiService(body.contentType().toString());
    }

    @Override
    public void close() throws java.io.IOException {
        response.close();
    }
}
