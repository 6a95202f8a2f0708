package unnamed;

// Stand-in for okhttp's String.toRequestBody(MediaType).
public final class PayloadFactory {
    public static RequestPayload create(String text, ApiService type) {
        return new RequestPayload(okhttp3.RequestBody.create(text, type.mediaType));
    }
}
