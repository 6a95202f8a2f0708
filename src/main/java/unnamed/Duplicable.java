/*
 * Declares a single operation that returns a copy of the implementing object as a Duplicable.
 */
package unnamed;

public interface Duplicable {
    Duplicable copy();
}
