// Stands in for the suspend block that runs a pointer handler on its node; the host sends no pointer events, so it ends at once.
package unnamed;

public class InputHandlerBlock implements Function2 {
    public InputHandlerBlock(Object scope, InputNodeAdapter adapter, ThreeArgFunction handler, Feature onEvent, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
