package unnamed;

// Stands in for kotlin Unit under an obfuscated name: a is Unit.INSTANCE.
public interface c33 {
    c33 a = Unit.INSTANCE;
}
