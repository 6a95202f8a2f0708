package unnamed;

// Stands in for Compose's clickable element: gives the node its click handler and enabled state.
public final class ClickTrait implements Modifier.Trait {
    public final Object onClick;
    public final boolean enabled;

    public ClickTrait(Object onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public void applyTo(LayoutNode node) {
        node.onClick = onClick;
        node.enabled = enabled;
    }

    /** modifier then a click element. */
    public static Modifier on(Object modifier, Object onClick, boolean enabled) {
        Modifier self = new ClickTrait(onClick, enabled);
        return modifier instanceof Modifier ? ((Modifier) modifier).then(self) : self;
    }
}
