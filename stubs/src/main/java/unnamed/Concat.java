package unnamed;

// Stands in for kotlin's String.plus.
public final class Concat {
    public static String plus(String a, Object b) {
        return a + b;
    }
}
