package unnamed;

// Stands in for kotlin's emptyMap() as the payment result falls back to it.
public final class EmptyResult {
    public static final java.util.Map value = java.util.Collections.emptyMap();
}
