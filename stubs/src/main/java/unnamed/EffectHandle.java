package unnamed;

// Stands in for a remembered observer that runs its effect when remembered and undoes it when forgotten.
public final class EffectHandle implements Composer.Remembered {
    private final kotlin.jvm.functions.Function1 effect;
    private Object disposer;

    public EffectHandle(kotlin.jvm.functions.Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        disposer = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (disposer instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) disposer).invoke();
        }
    }
}
