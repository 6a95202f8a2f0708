package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

// Stands in for okhttp's RealConnectionPool: connections, keep-alive and the cleanup queue.
public class ConnectionRegistry {
    public final ConcurrentLinkedQueue<PooledConnection> connections = new ConcurrentLinkedQueue<>();
    public final Map states = new HashMap();
    public long keepAliveNanos = 5L * 60 * 1_000_000_000L;
    public CleanupQueue cleanupQueue = new CleanupQueue();

    /** Drops calls no longer live and returns how many remain; a connection left with none is idle from now. */
    public int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        connection.calls.removeIf(ref -> ref instanceof java.lang.ref.Reference && ((java.lang.ref.Reference) ref).get() == null);
        if (connection.calls.isEmpty() && connection.idleAtNanos == Long.MAX_VALUE) {
            connection.idleAtNanos = now;
        }
        return connection.calls.size();
    }
}
