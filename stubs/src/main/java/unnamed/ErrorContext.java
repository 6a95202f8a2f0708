package unnamed;

// Stands in for Compose's OperationErrorContext.
public interface ErrorContext {
}
