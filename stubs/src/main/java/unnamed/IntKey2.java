package unnamed;

// Stands in for ComposeUiNode's SetCompositeKeyHash setter type under another name.
public interface IntKey2 extends v20 {
}
