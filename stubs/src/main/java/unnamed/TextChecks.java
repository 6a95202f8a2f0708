package unnamed;

// Stand-in for kotlin's CharSequence.isBlank under a renamed holder (StringChecks, StringExt and StringSearch are the same holder's other names).
public class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return ignoreCase ? text.toString().toLowerCase().contains(part.toString().toLowerCase()) : text.toString().contains(part);
    }
}
