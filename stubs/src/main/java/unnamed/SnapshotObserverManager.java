// Stands in for Compose's snapshot apply-observer handle of a snapshotFlow; states here notify on write, so there is nothing to unregister.
package unnamed;

public class SnapshotObserverManager implements ObserverManager {
    @Override
    public void detach(ValueChannel channel) {
    }

    @Override
    public void dispose() {
    }
}
