package unnamed;

// Stands in for Compose's Owner (obfuscated).
public interface sy1 {
}
