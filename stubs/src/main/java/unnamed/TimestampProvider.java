package unnamed;

// Stand-in for a source of a timestamp.
public interface TimestampProvider {
    long getTimestamp();
}
