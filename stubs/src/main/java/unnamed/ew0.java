package unnamed;

// Stands in for a composable lambda of (scope, composer, changed) under an obfuscated name.
public interface ew0 {
    void c(Object scope, vw0 composer, int changed);
}
