package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for Compose's Recomposer state as its frame loop reads it: work waiting, a frame wanted,
 * queued entries with their links, index and states, and the gate the loop opens after each drain.
 */
public class CacheStore {
    public final Object lock = new Object();
    public Object workContinuation;
    public boolean frameRequested;
    public long lastFrameNanos;
    public final List<Object> queuedEntries = new ArrayList<>();
    public final List<Object> pendingEntries = new ArrayList<>();
    public final Links entryLinks = new Links();
    public final Map<Object, Object> entryIndex = new HashMap<>();
    public final Map<Object, Object> entryStates = new HashMap<>();
    public final Gate frameGate = new Gate();
    public final List<PendingJob> released = new ArrayList<>();

    public boolean hasWork() {
        return frameRequested || !queuedEntries.isEmpty() || !pendingEntries.isEmpty();
    }

    public boolean shouldContinue() {
        return hasWork();
    }

    public void onFrame(long frameTimeNanos) {
        lastFrameNanos = frameTimeNanos;
        frameRequested = false;
    }

    public void release(PendingJob job) {
        released.add(job);
    }

    // Stands in for the entries' forward and backward links.
    public static class Links {
        public final MutableItemList forward = new MutableItemList();
        public final MutableItemList backward = new MutableItemList();
    }

    // Stands in for the recomposer's frame gate: a counter and its listeners.
    public static class Gate {
        public final AtomicInteger counter = new AtomicInteger();
        public final SignalChannel listeners = new SignalChannel();
    }
}
