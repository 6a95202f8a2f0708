package unnamed;

// Stand-in for kotlin KMappedMarker.
public interface CollectionMarker {
}
