/*
 * Declares no members of its own and only extends eb0 as a named subtype.
 */
package unnamed;

public interface ContentSlot2 extends eb0 {
}
