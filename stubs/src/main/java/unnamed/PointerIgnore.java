// Stands in for the marker of pointer input a handler leaves alone.
package unnamed;

public class PointerIgnore {
}
