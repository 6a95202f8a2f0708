package unnamed;

// Stands in for okhttp's OkHttpClient as the exchange holds it (its cookie jar).
public class Exchange {
    public AppTokens appTokens;
}
