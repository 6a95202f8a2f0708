package unnamed;

// Stands in for ComposeUiNode's property setter type (measure policy, locals, modifier).
public interface PropertySetter extends NodeSetter {
}
