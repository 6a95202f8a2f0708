package unnamed;

// Stands in for the Function2 type of ComposeUiNode's SetCompositeKeyHash (obfuscated).
public interface v20 extends b20 {
}
