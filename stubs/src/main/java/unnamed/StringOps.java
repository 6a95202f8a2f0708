package unnamed;

/** Stands in for kotlin's StringsKt under an obfuscated holder. */
public final class StringOps {
    public static boolean isBlank(String text) {
        // Java's trim treats only characters up to U+0020 as blank, unlike kotlin's isBlank, which
        // also counts Unicode spaces such as U+3000.
        return text == null || text.trim().isEmpty();
    }

    /** The first n characters (kotlin's take). */
    public static String take(int n, Object text) {
        String s = String.valueOf(text);
        return s.length() <= n ? s : s.substring(0, n);
    }

    public static String trim(String text) {
        return text.trim();
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase().contains(other.toLowerCase()) : text.contains(other);
    }

    public static String replaceRange(String text, int start, int end, String replacement) {
        if (end < start) {
            throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
        }
        return text.substring(0, start) + replacement + text.substring(end);
    }

    public static java.util.List concat(java.util.List first, java.util.List second) {
        java.util.ArrayList out = new java.util.ArrayList(first);
        out.addAll(second);
        return out;
    }

    public static String truncate(int n, Object text) {
        return take(n, text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }
}
