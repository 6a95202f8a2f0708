package unnamed;

/** Stands in for a closeable resource that release frees. */
public interface Releasable extends AutoCloseable {
    void release();

    @Override
    void close();
}
