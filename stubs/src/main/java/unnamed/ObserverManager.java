// Stands in for the snapshot read-observer registration a snapshotFlow keeps.
package unnamed;

public interface ObserverManager {
    void detach(ValueChannel channel);

    void dispose();
}
