package unnamed;

// Stand-in for a saved context of a suspended call (obfuscated name).
public interface si2 {
}
