// Stands in for Compose's PointerInputScope as a pointer block is given it.
package unnamed;

public interface InputScope {
}
