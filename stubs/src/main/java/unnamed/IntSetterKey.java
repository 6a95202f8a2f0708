package unnamed;

// Stands in for a Compose setter or factory lambda picked by kind.
public final class IntSetterKey implements Action, v20, CompositionKey, KeyUpdater, HashSetter, KeyHashSetter, PropertySetter, KeySetter, ComposerConstantsKey, IntKey2 {
    public final int kind;

    public IntSetterKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (node instanceof LayoutNode) {
            ((LayoutNode) node).set(this, value);
        }
        return Unit.INSTANCE;
    }
}
