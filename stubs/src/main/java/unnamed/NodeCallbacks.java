package unnamed;

// Stand-in for a Compose modifier-node callback interface.
public interface NodeCallbacks {
}
