package unnamed;

// Stands in for Compose's FontStyle as a Text argument.
public class ScanConfig {
}
