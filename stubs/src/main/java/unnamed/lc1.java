package unnamed;

// Stands in for an obfuscated Compose type that callers only declare or cast to (LayoutDirection).
public interface lc1 {
}
