package unnamed;

// Stands in for Compose's Composer.Empty marker type under an obfuscated name.
public interface zs {
}
