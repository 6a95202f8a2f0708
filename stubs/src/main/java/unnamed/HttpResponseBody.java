package unnamed;

// Stands in for okio's Buffer: a chain of segments holding size bytes.
public class HttpResponseBody {
    public Segment head;
    public long size;

    /** The tail segment if it has room for minimumCapacity more bytes, else a new one linked after it. */
    public Segment writableSegment(int minimumCapacity) {
        if (head == null) {
            head = new Segment();
            return head;
        }
        Segment tail = head;
        while (tail.next != null) {
            tail = tail.next;
        }
        if (tail.limit + minimumCapacity > Segment.SIZE) {
            tail.next = new Segment();
            tail = tail.next;
        }
        return tail;
    }
}
