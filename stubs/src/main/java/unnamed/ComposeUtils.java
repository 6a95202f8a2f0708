package unnamed;

import android.content.Context;

// Stands in for an obfuscated helper holder; here only ContextCompat.checkSelfPermission.
public class ComposeUtils {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    // Flow.collect: the stand-in flows hold no values, so there is nothing to hand on.
    public static Object collect(ContentSlot2 flow, GateCollector collector) {
        return Unit.INSTANCE;
    }
}
