package unnamed;

// Stand-in for okio BufferedSink as a request body writes to it.
public interface BodyWriter {
    void write(int size, byte[] bytes);
}
