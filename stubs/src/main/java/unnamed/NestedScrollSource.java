package unnamed;

/** Stands in for Compose's NestedScrollSource. */
public class NestedScrollSource {
}
