package unnamed;

// Stands in for kotlinx's CoroutineScope as the recomposer loop receives it.
public interface TaskScope {
}
