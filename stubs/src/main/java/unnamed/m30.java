package unnamed;

// Stands in for an obfuscated Compose node interface (a composition-locals consumer node).
public interface m30 {
}
