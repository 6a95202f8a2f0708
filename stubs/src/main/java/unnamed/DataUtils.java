/*
 * Wraps a key in double quotes, writing newline, carriage return and quote as %0A, %0D and %22.
 */
package unnamed;

// Stand-in for okhttp MultipartBody's appendQuotedString.
public final class DataUtils {
    public static void appendQuoted(StringBuilder out, String key) {
        out.append('"');
        for (char c : key.toCharArray()) {
            out.append(c == '\n' ? "%0A" : c == '\r' ? "%0D" : c == '"' ? "%22" : String.valueOf(c));
        }
        out.append('"');
    }
}
