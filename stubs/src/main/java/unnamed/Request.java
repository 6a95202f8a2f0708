package unnamed;

// Stand-in for okhttp Request under a second name (HttpRequest is the first).
public final class Request {
    public final okhttp3.Request request;

    public Request(okhttp3.Request.Builder builder) {
        this.request = builder.build();
    }
}
