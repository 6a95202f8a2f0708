package unnamed;

/** Stands in for kotlinx.coroutines' ChannelSegment: one segment of a channel's linked buffer. */
public class tv {
    public final long id;
    public final tv prev;
    public final Object g;
    public final int pointers;

    public tv(long id, tv prev, Object channel, int pointers) {
        this.id = id;
        this.prev = prev;
        this.g = channel;
        this.pointers = pointers;
    }
}
