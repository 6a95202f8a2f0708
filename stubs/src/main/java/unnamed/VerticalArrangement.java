package unnamed;

// Stands in for Compose's Arrangement.Vertical under its full name; sk is the obfuscated one.
public interface VerticalArrangement {
}
