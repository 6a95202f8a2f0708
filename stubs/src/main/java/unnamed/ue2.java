package unnamed;

// Stands in for an obfuscated Compose type that callers only declare or cast to (RowScope/ColumnScope receiver).
public interface ue2 {
}
