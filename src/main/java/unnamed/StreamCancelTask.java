/*
 * Cancels a stream on a connection. Kinds 0 and 2 write a reset with CANCEL and then drop the
 * stream id from the connection's pending requests, while kind 1 only drops it. An IOException
 * from the write is swallowed; because the removal follows the write inside the try, it is skipped
 * in that case.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements Action {
    public final int kind;
    public final Connection connection;
    public final int streamId;

    /**
     * This constructor always builds kind 2, the reset-then-remove path.
     */
    public StreamCancelTask(Connection connection, int streamId, List list, boolean z) {
        kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                {
                    Connection connection = this.connection;
                    int streamId = this.streamId;
                    // Calling getClass() on listener throws NullPointerException before any write
                    // if the listener is null.
                    connection.listener.getClass();
                    try {
                        // keeps the IOException handler reachable
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                        // pendingRequests is guarded by the connection's own monitor, in every
                        // branch.
                        synchronized (connection) {
                            connection.pendingRequests.remove(streamId);
                        }
                    } catch (IOException e) {}
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    Connection connection = this.connection;
                    int streamId = this.streamId;
                    connection.listener.getClass();
                    synchronized (connection) {
                        connection.pendingRequests.remove(streamId);
                    }
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    Connection connection = this.connection;
                    int streamId = this.streamId;
                    connection.listener.getClass();
                    try {
                        // keeps the IOException handler reachable
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                        synchronized (connection) {
                            connection.pendingRequests.remove(streamId);
                        }
                    } catch (IOException e) {}
                    return UnitResult.INSTANCE;
                }
        }
    }

    /**
     * kind selects the branch that run takes; any value besides 0 and 1 behaves like 2.
     */
    public StreamCancelTask(Connection connection, int streamId, Object extra, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }
}
