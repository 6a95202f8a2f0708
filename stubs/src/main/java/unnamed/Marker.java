package unnamed;

// Stand-in for kotlin KMappedMarker for iterators.
public interface Marker {
}
