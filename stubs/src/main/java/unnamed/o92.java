package unnamed;

// Stand-in for a saved scope of a suspended call (obfuscated name).
public interface o92 {
}
