package unnamed;

// Stands in for kotlin Unit under an obfuscated name: a is Unit.INSTANCE.
public final class c33 {
    public static final Object a = Unit.INSTANCE;
}
