package unnamed;

// Stands in for Compose's ImageVector as a type some screens name it by.
public interface VectorIcon {
}
