package unnamed;

/** Stands in for a listener told when a node attaches to its owner. */
public interface AttachListener {
}
