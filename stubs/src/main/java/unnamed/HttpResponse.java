package unnamed;

import java.io.Closeable;

// Stand-in for okhttp Response: status, success flag and body, closed when done.
public final class HttpResponse implements Closeable {
    public final int code;
    public final boolean isSuccessful;
    public final boolean successful;
    public final okhttp3.ResponseBody body;
    private final okhttp3.Response response;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.isSuccessful = response.isSuccessful();
        this.successful = isSuccessful;
        this.body = response.body();
    }

    @Override
    public void close() {
        response.close();
    }
}
