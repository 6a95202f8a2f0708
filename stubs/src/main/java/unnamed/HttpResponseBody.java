package unnamed;

// Stands in for okio's Buffer: a circular list of segments (head first) holding size bytes.
public class HttpResponseBody {
    public Segment head;
    public long size;

    /** The tail segment if it has room for minimumCapacity more bytes, else a new one linked after it. */
    public Segment writableSegment(int minimumCapacity) {
        if (head == null) {
            head = new Segment();
            head.next = head.prev = head;
            return head;
        }
        Segment tail = head.prev;
        return tail.limit + minimumCapacity > Segment.SIZE ? tail.push(new Segment()) : tail;
    }
}
