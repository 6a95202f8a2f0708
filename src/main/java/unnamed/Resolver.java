/*
 * Single-method contract that maps a PersistentMap of assertions to a value.
 */
package unnamed;

public interface Resolver {
    Object evaluate(PersistentMap assertions);
}
