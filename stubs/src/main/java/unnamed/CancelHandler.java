package unnamed;

/** Stands in for kotlinx.coroutines' internal CancelHandler. */
public interface CancelHandler {
}
