// Stands in for Compose's Animatable: an animation here reaches its target at once.
package unnamed;

public class AnimatedValue {
    public final StateCell<Object> targetState;
    public Object value;

    public AnimatedValue(Object initial) {
        value = initial;
        targetState = new StateCell<>(initial);
    }

    public Object currentValue() {
        return value;
    }

    public static Object animateTo(AnimatedValue animated, Object target, Object spec, EventHandler continuation, int defaults) {
        animated.targetState.setValue(target);
        animated.value = target;
        return Unit.INSTANCE;
    }
}
