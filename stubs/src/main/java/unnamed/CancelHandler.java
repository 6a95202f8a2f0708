package unnamed;

/** Stands in for kotlinx.coroutines' internal CancelHandler. */
public interface CancelHandler {
    void invoke(Throwable cause);
}
