package unnamed;

// Stands in for okhttp's CookieJar as the exchange holds it (other callers use the name for Compose tokens).
public class AppTokens {
    public void saveFromResponse(EventSink url, Buffer2 headers) {
    }
}
