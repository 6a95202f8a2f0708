// Stands in for the pointer-change sequence ResumeContinuation4 keeps.
package unnamed;

public class ItemSequence {
}
