package unnamed;

// Stands in for the Function2 type of ComposeUiNode's setters (obfuscated).
public interface b20 extends kotlin.jvm.functions.Function2 {
}
