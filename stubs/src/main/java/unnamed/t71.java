package unnamed;

import java.util.Arrays;
import java.util.Collection;

// Stands in for kotlin collection and intrinsics helpers (obfuscated); q0 caches an icon.
public final class t71 {
    public static d31 q0;

    public static Iterable C(String[] items) {
        return Arrays.asList(items);
    }

    public static boolean d(Object a, int b) {
        return a instanceof Number && ((Number) a).intValue() == b;
    }

    public static void N() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static int v(Object items) {
        if (items instanceof Collection) {
            return ((Collection) items).size();
        }
        if (items instanceof org.json.JSONArray) {
            return ((org.json.JSONArray) items).length();
        }
        return 0;
    }
}
