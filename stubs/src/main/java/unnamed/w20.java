package unnamed;

// Stands in for ComposeUiNode.Companion (obfuscated), read only to load its class.
public final class w20 {
    public static final w20 g = new w20();
}
