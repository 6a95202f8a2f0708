package unnamed;

/** Modifier under the name some callers use; every Modifier is one. */
public interface UiModifier extends xn1 {
    default UiModifier then(UiModifier other) {
        return ((Modifier) this).then((Modifier) other);
    }
}
