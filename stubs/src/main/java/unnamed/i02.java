package unnamed;

// Stands in for kotlin.Pair under an obfuscated name.
public final class i02 {
    public final Object a;
    public final Object b;

    public i02(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
