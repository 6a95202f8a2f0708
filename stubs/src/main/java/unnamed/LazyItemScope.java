package unnamed;

/** Stands in for Compose's LazyItemScope under another name. */
public interface LazyItemScope extends ItemScope {
}
