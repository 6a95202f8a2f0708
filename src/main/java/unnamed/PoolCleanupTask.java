/*
 * Timed task with two modes. Mode 0 makes one cleanup pass over a connection pool: it counts
 * in-use and idle connections, evicts at most one idle connection, closes its socket and returns a
 * wait in nanoseconds. That wait is 0 after an eviction or a failed check, the time until the
 * earliest idle connection expires, keepAliveNanos when only in-use connections remain, or -1 when
 * there are none. Mode 1 runs a stored Action and returns -1.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class PoolCleanupTask extends TimedTask {
    public final int mode;
    public final Object owner;

    /**
     * Builds the mode 0 pool cleaner for the given registry.
     */
    public PoolCleanupTask(ConnectionRegistry registry, String name) {
        super(name);
        this.mode = 0;
        this.owner = registry;
    }

    @Override
    public final long runOnce() {
        switch (this.mode) {
            case 0:
                {
                    ConnectionRegistry pool = (ConnectionRegistry) this.owner;
                    long nanoTime = System.nanoTime();
                    Map states = pool.states;
                    Iterator it3 = states.values().iterator();
                    // The states map must be empty; any entry is reported through
                    // unexpectedElement and thrown.
                    if (it3.hasNext()) {
                        throw UpdateKt.unexpectedElement(it3);
                    }
                    Iterator iterator = pool.connections.iterator();
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        // A connection whose address has a state entry ends the pass early with 0,
                        // after PoolChecks.unexpectedState.
                        if (states.get(((PooledConnection) iterator.next()).route.address) != null) {
                            PoolChecks.unexpectedState();
                            return 0L;
                        }
                    }
                    // Pick a connection idle beyond the keep-alive window, or the
                    // earliest idle one when more than five are idle
                    long threshold = nanoTime - pool.keepAliveNanos + 1L;
                    Iterator iterator2 = pool.connections.iterator();
                    iterator2.getClass();
                    int idleCount = 0;
                    PooledConnection toEvict = null;
                    PooledConnection longestIdle = null;
                    PooledConnection earliestIdle = null;
                    long earliestIdleAt = Long.MAX_VALUE;
                    int inUseCount = 0;
                    while (iterator2.hasNext()) {
                        PooledConnection connection = (PooledConnection) iterator2.next();
                        connection.getClass();
                        // Each connection's allocation count and idle time are read while holding
                        // that connection's lock.
                        synchronized (connection) {
                            if (pool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                long idleAt = connection.idleAtNanos;
                                // The threshold starts at now minus keepAliveNanos plus 1, so only
                                // connections idle for at least the keep-alive time qualify. Each
                                // one that qualifies lowers the threshold, so the oldest wins. For
                                // example, with now at 10 s and keep-alive at 5 s, connections
                                // idle since 4 s and then 3 s both qualify, and 3 s ends as
                                // longestIdle.
                                if (idleAt < threshold) {
                                    longestIdle = connection;
                                    threshold = idleAt;
                                }
                                if (states.get(connection.route.address) != null) {
                                    throw new ClassCastException();
                                }
                                idleCount++;
                                if (idleAt < earliestIdleAt) {
                                    earliestIdle = connection;
                                    earliestIdleAt = idleAt;
                                }
                            }
                        }
                    }
                    // A connection past keep-alive is evicted first; failing that, the earliest
                    // idle connection is evicted only when more than five are idle.
                    if (longestIdle != null) {
                        toEvict = longestIdle;
                    } else if (idleCount > 5) {
                        // threshold now holds the chosen connection's idle time, so the recheck
                        // under lock can detect changes; -1 marks that nothing was chosen.
                        threshold = earliestIdleAt;
                        toEvict = earliestIdle;
                    } else {
                        threshold = -1L;
                    }
                    if (toEvict == null) {
                        // For example, with the earliest idle time at 8 s, keep-alive at 5 s and
                        // now at 10 s, the next pass is due in 3 s.
                        return earliestIdle != null ? earliestIdleAt + pool.keepAliveNanos - nanoTime : inUseCount > 0 ? pool.keepAliveNanos : -1L;
                    }
                    synchronized (toEvict) {
                        // A connection that gained calls, or whose idle time changed since the
                        // scan, is not evicted; 0 is returned instead.
                        if (!toEvict.calls.isEmpty() || toEvict.idleAtNanos != threshold) {
                            return 0L;
                        }
                        // The connection is barred from new exchanges before it is removed, while
                        // its lock is still held.
                        toEvict.noNewExchanges = true;
                        pool.connections.remove(toEvict);
                    }
                    if (states.get(toEvict.route.address) == null) {
                        IoUtils.closeQuietly(toEvict.socket);
                        // Once the pool is empty, the cleanup queue cancels its tasks under the
                        // runner's lock, and the coordinator is kicked only when
                        // cancelAllAndDecide returns true.
                        if (pool.connections.isEmpty()) {
                            CleanupQueue queue = pool.cleanupQueue;
                            synchronized (queue.runner) {
                                if (queue.cancelAllAndDecide()) {
                                    queue.runner.kickCoordinator(queue);
                                }
                            }
                        }
                    } else {
                        PoolChecks.unexpectedState();
                    }
                    return 0L;
                }
            // Mode 1 discards the Action's result and always returns -1.
            default:
                ((Action) this.owner).run();
                return -1L;
        }
    }

    /**
     * Builds the mode 1 task that just runs the given Action.
     */
    public PoolCleanupTask(String name, Action actionRunnable) {
        super(name);
        this.mode = 1;
        this.owner = actionRunnable;
    }
}
