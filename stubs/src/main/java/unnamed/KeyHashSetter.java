package unnamed;

// Stands in for ComposeUiNode's SetCompositeKeyHash setter type.
public interface KeyHashSetter extends v20 {
}
