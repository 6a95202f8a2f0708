package unnamed;

// Stands in for an obfuscated Compose type (named dz1 here) that callers only declare or cast to.
public interface dz1 {
}
