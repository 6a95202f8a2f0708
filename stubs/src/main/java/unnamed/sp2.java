package unnamed;

// Stands in for an obfuscated Compose type (named sp2 here) that callers only declare or cast to.
public interface sp2 {
}
