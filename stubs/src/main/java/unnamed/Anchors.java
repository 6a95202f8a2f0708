package unnamed;

// Stands in for the bring-into-view parent a node asks to scroll (no members are called).
public class Anchors {
}
