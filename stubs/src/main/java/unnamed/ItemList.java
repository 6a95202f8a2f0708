package unnamed;

// Stand-in for a Compose lazy-list item list.
public interface ItemList {
}
