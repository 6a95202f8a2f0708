package unnamed;

// Stands in for kotlin's string templates (a + b + c) and its wrapping helper.
public final class StringConcat {
    public static String of(String a, String b, String c) {
        return a + b + c;
    }

    /** text between prefix and suffix; n is the template's size hint. */
    public static String wrap(int n, String prefix, String suffix) {
        return prefix + suffix;
    }
}
