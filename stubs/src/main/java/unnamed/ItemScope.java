package unnamed;

/** Stands in for Compose's LazyItemScope handed to a lazy list's item content. */
public interface ItemScope {
}
