package unnamed;

/** Stands in for kotlin.jvm.internal.markers.KMappedMarker. */
public interface KMarker {
}
