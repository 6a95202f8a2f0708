package unnamed;

// Stands in for an obfuscated holder: Spacer (a), Icons.Filled.Add (q), painterResource (w) and the app's own phone-number checks (normalize, validationMessage).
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

    /** The digits of a phone number, without a leading +86. */
    public static String normalize(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        return digits.length() == 13 && digits.startsWith("86") ? digits.substring(2) : digits;
    }

    /** Null for a mainland mobile number (11 digits from 1), else why it is not one. */
    public static String validationMessage(String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            return "\u8bf7\u8f93\u5165\u624b\u673a\u53f7";
        }
        return phone.matches("1\\d{10}") ? null : "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7";
    }
}
