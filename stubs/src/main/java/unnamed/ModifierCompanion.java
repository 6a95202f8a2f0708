package unnamed;

/** Modifier.Companion under the name some callers use. */
public class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final Modifier DEFAULT = INSTANCE;
}
