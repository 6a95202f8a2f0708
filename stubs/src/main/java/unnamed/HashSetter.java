package unnamed;

// Stands in for ComposeUiNode's SetCompositeKeyHash setter type.
public interface HashSetter extends v20 {
}
