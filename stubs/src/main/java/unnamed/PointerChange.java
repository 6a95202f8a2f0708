// Stands in for Compose's PointerInputChange as a pointer handler gets it.
package unnamed;

public class PointerChange {
}
