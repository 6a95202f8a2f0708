package unnamed;

// Stand-in for an object whose loading the Base64 tables wait for.
public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
}
