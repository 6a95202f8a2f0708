package unnamed;

// Stands in for Compose's background modifier (obfuscated).
public final class sa3 {
    public static xn1 h(Object modifier, Object color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
