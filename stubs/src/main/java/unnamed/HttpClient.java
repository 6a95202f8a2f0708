package unnamed;

// Stand-in for okhttp OkHttpClient, which it is.
public class HttpClient extends okhttp3.OkHttpClient {
}
