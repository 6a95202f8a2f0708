package unnamed;

// Stands in for Compose's Arrangement.HorizontalOrVertical (obfuscated name).
public interface qs1 {
}
