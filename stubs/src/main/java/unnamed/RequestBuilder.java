package unnamed;

// Stand-in for okhttp Request.Builder, which it is; the int is the Kotlin defaults mask.
public class RequestBuilder extends okhttp3.Request.Builder {
    public RequestBuilder(int mask) {
    }
}
