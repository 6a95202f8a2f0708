package unnamed;

// Stands in for Compose's OwnerSnapshotObserver: runs a block for a scope (reads are not tracked here).
public class SnapshotObserver {
    public final SnapshotObserver observer = this;

    public void observe(Object scope, Object onChanged, Object block) {
        if (block instanceof Runnable) {
            ((Runnable) block).run();
        } else if (block != null) {
            Composer.call(block);
        }
    }
}
