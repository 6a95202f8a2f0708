package unnamed;

// Stand-in for a Compose marker interface.
public interface MarkerType {
}
