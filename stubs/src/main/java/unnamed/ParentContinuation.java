// Stands in for kotlin's Continuation as ResumeContinuation4's completion (see EventHandler).
package unnamed;

public interface ParentContinuation extends EventHandler {
}
