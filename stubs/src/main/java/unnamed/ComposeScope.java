package unnamed;

/** Stands in for a Compose content scope (a row's or column's) handed to a slot lambda. */
public interface ComposeScope {
}
