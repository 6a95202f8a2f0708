package unnamed;

/** Stands in for a saved local of a suspended call (the node it waits on). */
public class NodeRef {
}
