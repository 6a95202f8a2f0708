// Stands in for Compose's restricted-context key (a context where frames may not be awaited).
package unnamed;

public final class ContextKeys {
    public static final ContextKey restrictedKey = new ContextKey() {
    };
}
