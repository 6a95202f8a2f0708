package unnamed;

// Stands in for an obfuscated Compose type that callers only declare or cast to (Function1 (semantics/draw block)).
public interface pv0 {
}
