package unnamed;

// Stands in for the Function0 type of ComposeUiNode's constructor (obfuscated).
public interface p30 extends kotlin.jvm.functions.Function0 {
}
