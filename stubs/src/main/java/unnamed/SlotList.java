package unnamed;

// Stand-in for the androidx ArrayMap caches of a versioned parcel.
public class SlotList {
}
