package unnamed;

import java.util.ArrayList;
import java.util.Collection;

// Stands in for kotlin's Intrinsics.areEqual and toList as the account tab code uses them.
public final class ValueChecks {
    public static boolean areEqual(Object a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static ArrayList wrap(Object items) {
        return items instanceof Collection ? new ArrayList((Collection) items) : new ArrayList();
    }
}
