package unnamed;

// Stands in for Compose's ImageVector under the name some screens hold it by.
public interface VectorAsset {
}
