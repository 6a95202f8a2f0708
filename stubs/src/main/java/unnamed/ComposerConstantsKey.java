package unnamed;

// Stands in for ComposeUiNode's setter type under another name.
public interface ComposerConstantsKey extends v20 {
}
