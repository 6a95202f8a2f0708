package unnamed;

// Stands in for an obfuscated holder: Modifier.clickable (m) and CompositionLocalMap reads (F).
public final class gd3 {
    public static xn1 m(int defaults, Action onClick, xn1 modifier, Object label, boolean enabled) {
        return ClickTrait.on(modifier, onClick, enabled || (defaults & 1) != 0);
    }

    /** CompositionLocalMap read: the value under the local's key (null when absent). */
    public static Object F(l22 map, jl0 key) {
        return ((java.util.Map) map).get(key);
    }
}
