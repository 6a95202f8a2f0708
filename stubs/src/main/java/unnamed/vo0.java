package unnamed;

// Stands in for compose-ui node helpers (obfuscated): key hash writes, weight modifiers, string concat.
public final class vo0 {
    public static void v(int keyHash, vw0 composer, v20 setter, vw0 same) {
        ((Composer) composer).set(setter, keyHash);
    }

    public static void u(int keyHash, vw0 composer, int changed, v20 setter) {
        ((Composer) composer).set(setter, keyHash);
    }

    /** A row's modifier set on the node, then a weight element for the next child. */
    public static pd1 g(vw0 composer, xn1 modifier, b20 setModifier, float weight, boolean fill) {
        ((Composer) composer).set(setModifier, modifier);
        return new pd1(weight, fill);
    }

    public static String o(Object a, String b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
