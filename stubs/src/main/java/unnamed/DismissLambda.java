package unnamed;

// Stands in for a text input session's content block: it only composes its decoration here.
public final class DismissLambda implements Function2 {
    public DismissLambda(int kind, InputController controller, LayoutInfo layout) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
