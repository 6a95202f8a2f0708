package unnamed;

// Stands in for a Compose registration that can be cancelled.
public interface Registry {
    void cancel();
}
