package unnamed;

// Stands in for Compose's tap-gesture modifier: a tap calls body.
public final class ModifierHelper {
    public static Modifier clickableWith(Modifier modifier, MutationBody body) {
        Action tap = new Action() {
            @Override
            public Object invoke() {
                return body.invoke(null);
            }
        };
        return ClickTrait.on(modifier, tap, true);
    }
}
