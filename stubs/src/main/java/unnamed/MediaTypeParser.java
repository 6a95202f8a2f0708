package unnamed;

// Stand-in for okhttp MediaType.Companion.parse.
public final class MediaTypeParser {
    public static ApiService parse(String value) {
        // Any non-null text gives a value here, where okhttp gives null for a malformed type.
        return value == null ? null : new ApiService(value);
    }
}
