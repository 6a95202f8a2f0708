package unnamed;

import java.util.ArrayList;

// Stands in for kotlin's joinToString (obfuscated); mask picks the defaults of the left-out arguments.
public final class jy {
    public static String e0(ArrayList parts, String separator, Object prefix, Object postfix, Object transform, int mask) {
        StringBuilder out = new StringBuilder();
        for (Object p : parts) {
            if (out.length() > 0) {
                out.append(separator);
            }
            out.append(p);
        }
        return out.toString();
    }
}
