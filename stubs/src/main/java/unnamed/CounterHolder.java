package unnamed;

// Stand-in for okhttp Request.Builder under a second name (RequestBuilder is the first).
public final class CounterHolder extends RequestBuilder {
    public CounterHolder(int mask) {
        super(mask);
    }
}
