package unnamed;

// Stand-in for a kotlinx.coroutines channel kept by a suspended call.
public class Channel {
    /** The node the channel's entries are kept on. */
    public Object target;
}
