package unnamed;

// Stands in for Compose's MutableState<String> under an obfuscated name (every ReviewItem is one).
public interface lq1 extends ValueHolder {
}
