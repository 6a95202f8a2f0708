package unnamed;

// Stands in for Compose's Arrangement.Vertical (obfuscated name); VerticalArrangement is its full name.
public interface sk extends VerticalArrangement {
}
