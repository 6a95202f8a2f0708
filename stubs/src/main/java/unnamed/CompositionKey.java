package unnamed;

// Stands in for the Function2 type of ComposeUiNode's setters (measure policy, locals, modifier) under another name.
public interface CompositionKey extends v20 {
}
