package unnamed;

// Stands in for Compose's ModifierNodeElement as the semantics modifiers type it.
public abstract class UiElement implements Modifier {
    public abstract UiNode createNode();

    public abstract void update(UiNode node);
}
