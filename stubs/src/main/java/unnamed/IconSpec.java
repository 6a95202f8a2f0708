package unnamed;

// Stands in for Compose's PointerIcon as a hover node holds it.
public class IconSpec {
}
