package unnamed;

// Stands in for okhttp's HttpHeaders.receiveHeaders: hands a response's headers to the cookie jar.
public final class StreamHelper {
    public static void receive(AppTokens jar, EventSink url, Buffer2 headers) {
        jar.saveFromResponse(url, headers);
    }
}
