package unnamed;

// Stands in for the Function2 type of ComposeUiNode's SetCompositeKeyHash setter under another name.
public interface KeyUpdater extends v20 {
}
