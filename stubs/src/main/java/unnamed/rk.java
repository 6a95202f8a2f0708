package unnamed;

// Stands in for Compose's Arrangement.Horizontal (obfuscated).
public interface rk {
}
