package unnamed;

// Stands in for an obfuscated holder: Spacer (a), Icons.Filled.Add (q), painterResource (w) and the app's own product SN checks.
public final class px {
    private static d31 add;

    public static void a(vw0 composer, xn1 modifier) {
        Spacer.place((Composer) composer, modifier);
    }

    public static d31 q() {
        if (add == null) {
            add = new d31("Filled.Add", new java.util.ArrayList<>());
        }
        return add;
    }

    /** painterResource: the drawable, known by its resource id. */
    public static String w(int id, vw0 composer) {
        return "drawable/" + Integer.toHexString(id);
    }

    /** The product SN as typed or scanned, upper case, letters, digits and '-' only (BodyReader's). */
    public static String normalize(String sn) {
        return BodyReader.normalize(sn);
    }

    /** Null for a usable product SN, else why it is not one (BodyReader's). */
    public static String validationMessage(String sn) {
        return BodyReader.snError(sn == null ? "" : sn);
    }
}
