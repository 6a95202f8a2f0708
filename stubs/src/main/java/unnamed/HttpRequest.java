package unnamed;

// Stand-in for okhttp Request: the request a builder describes.
public final class HttpRequest {
    public final okhttp3.Request request;

    public HttpRequest(okhttp3.Request.Builder builder) {
        this.request = builder.build();
    }
}
