package unnamed;

// Stand-in for okhttp RequestBody.
public abstract class RequestBody {
    public abstract long contentLength();

    public abstract ApiService contentType();

    public abstract void writeTo(BodyWriter bodyWriter);
}
