package unnamed;

// Stands in for an obfuscated Compose type (named j63 here) that callers only declare or cast to.
public interface j63 {
}
