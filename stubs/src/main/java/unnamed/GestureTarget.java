package unnamed;

// Stands in for the state a pointer-input gesture handler acts on.
public interface GestureTarget {
}
