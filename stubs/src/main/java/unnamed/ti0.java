package unnamed;

// Stands in for Compose's DpTouchBoundsExpansion (obfuscated name).
public class ti0 {
}
