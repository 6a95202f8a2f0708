// Stands in for kotlin's CoroutineContext as a continuation reads its elements.
package unnamed;

public final class RunContext {
    public static final RunContext INSTANCE = new RunContext();

    public Object elementFor(Object key) {
        return null;
    }
}
