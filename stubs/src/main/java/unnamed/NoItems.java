// Stands in for kotlin's EmptyList.
package unnamed;

public final class NoItems {
    public static final java.util.List<Object> instance = java.util.Collections.emptyList();
}
