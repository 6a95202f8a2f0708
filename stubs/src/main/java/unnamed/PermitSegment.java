package unnamed;

// Stand-in for kotlinx.coroutines SemaphoreSegment: one segment of the semaphore queue.
public final class PermitSegment {
    public final long id;
    public final PermitSegment previous;
    public final int pointers;

    public PermitSegment(long id, PermitSegment previous, int pointers) {
        this.id = id;
        this.previous = previous;
        this.pointers = pointers;
    }
}
