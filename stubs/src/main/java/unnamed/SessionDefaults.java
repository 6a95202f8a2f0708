package unnamed;

// Stands in for a text input session's default option bits.
public final class SessionDefaults {
    public static final int VALUE = 0;

    private SessionDefaults() {
    }
}
