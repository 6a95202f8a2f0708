package unnamed;

// Stands in for ComposeUiNode's property setter function (Function2) under the name most screens use; PropertySetter is its other name.
public interface NodeSetter extends v20 {
}
