package unnamed;

// Stands in for an obfuscated Compose type (named zv2 here) that callers only declare or cast to.
public interface zv2 {
}
