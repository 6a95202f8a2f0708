package unnamed;

/** Stands in for a Compose content scope (a column's) handed to a slot lambda. */
public interface ContentScope {
}
