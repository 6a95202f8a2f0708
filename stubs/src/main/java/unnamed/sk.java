package unnamed;

// Stands in for Compose's Arrangement.Vertical (obfuscated name).
public interface sk {
}
