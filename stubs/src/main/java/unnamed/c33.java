package unnamed;

// Stands in for kotlin Unit under an obfuscated name: a is Unit.INSTANCE.
public class c33 {
    public static final c33 a = Unit.INSTANCE;
}
