package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

// Stand-in for okhttp Http2Connection: what a stream cancel touches.
public class Connection {
    public Object listener;
    public Writer writer;
    public final Set<Integer> pendingRequests = new HashSet<>();

    // Stand-in for okhttp Http2Writer.
    public abstract static class Writer {
        public abstract void rstStream(int streamId, ErrorCode errorCode) throws IOException;
    }
}
