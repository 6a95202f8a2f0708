package unnamed;

// Stands in for Compose's PointerInputEventHandler: a suspend block run in a pointer input scope.
public interface PointerInputEventHandler {
}
