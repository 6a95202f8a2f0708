package unnamed;

// Stands in for an empty androidx ArraySet a helper starts with.
public class EntrySet extends java.util.LinkedHashSet<Object> {
}
