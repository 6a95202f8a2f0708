/*
 * Holds the DEFAULT_LOCAL key and a helper that chains an OptionalModifier only when an
 * OptionalValue is present; otherwise the helper returns the modifier unchanged.
 */
package unnamed;

public abstract class ModifierExt {
    public static final LocalKey DEFAULT_LOCAL = new LocalKey(0, new ComposeInsertion(22));

    public static final Modifier withOptionalModifier(Modifier modifier, ModifierState modifierState, OptionalValue optionalValue) {
        return optionalValue == null ? modifier : modifier.then(new OptionalModifier(modifierState, optionalValue));
    }
}
