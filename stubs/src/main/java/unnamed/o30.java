package unnamed;

// Stands in for an obfuscated Compose type that callers only declare or cast to (CompositionLocalMap (cast only)).
public interface o30 {
}
