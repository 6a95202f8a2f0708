// Stands in for Compose's snapshot apply-observer handle: dispose unregisters the observer.
package unnamed;

public class ApplyObserverHandle {
    private final Object observer;

    public ApplyObserverHandle(Object observer) {
        this.observer = observer;
    }

    public void dispose() {
        synchronized (SnapshotKt.lock) {
            java.util.List<Object> rest = new java.util.ArrayList<>(SnapshotKt.applyObservers);
            rest.remove(observer);
            SnapshotKt.applyObservers = rest;
        }
    }
}
