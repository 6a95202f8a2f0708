package unnamed;

// Stands in for material3's LocalTypography as the screens reading TypeScale name it.
public final class TypeScaleLocals {
    public static final LocalKey local = new LocalKey(0, TypeScale.DEFAULT);
}
