package unnamed;

// Stands in for kotlin's Continuation under its obfuscated name (the null a caller passes for it).
public interface v50 extends EventHandler {
}
