// Stands in for kotlinx's Deferred as a Java-style caller awaits it (see DeferredTask).
package unnamed;

public interface AwaitableJob {
    Object awaitResult(EventHandler continuation);
}
