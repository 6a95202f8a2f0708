package unnamed;

// Stand-in for okhttp RequestBody.
public abstract class RequestBody {
    public abstract long contentLength();

    public abstract ApiService contentType();

    public abstract void writeTo(BodyWriter bodyWriter);

    /** The companion's defaults mask some callers read. */
    public static final int flags = 0;
}
