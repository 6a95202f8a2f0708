package unnamed;

// Stand-in for okhttp Headers, built from name and value pairs.
public final class HeaderList {
    public final okhttp3.Headers headers;

    public HeaderList(String[] namesAndValues) {
        this.headers = okhttp3.Headers.of(namesAndValues);
    }

    public String get(String name) {
        return headers.get(name);
    }
}
