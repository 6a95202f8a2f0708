package unnamed;

// Stands in for the type some callers give Composer.Empty (EmptyMarker is the one value).
public interface EmptyValue {
}
