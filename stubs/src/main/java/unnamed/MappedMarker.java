package unnamed;

// Stands in for kotlin's KMappedMarker (a Kotlin read-only collection type seen from Java).
public interface MappedMarker {
}
