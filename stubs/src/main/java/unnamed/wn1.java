package unnamed;

// Stand-in for Compose Modifier.Node (obfuscated name).
public abstract class wn1 {
}
