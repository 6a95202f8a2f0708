package unnamed;

// Stands in for the owner of a list item's slots, which callers only hold.
public interface ItemOwner {
}
