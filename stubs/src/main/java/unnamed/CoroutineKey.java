package unnamed;

/** Stands in for kotlin CoroutineContext.Key. */
public interface CoroutineKey {
}
